/*
 * Creates a chat group or edits an existing one; the "type" intent extra decides which. In create
 * mode the chosen participants come from a sticky StaffAllocatedStudentsResponse posted on
 * EventBus and are shown in a three-column grid. In edit mode the current name and image arrive as
 * extras and the participant section is hidden. Tapping the image checks storage permissions,
 * offers a gallery pick through ImageChooserManager, and onImageChosen stores the picked picture
 * as an encoded string and extension in fields. The floating button checks the name, then sends
 * CreateGroup or AddUserToGroup, and both of these read those image fields.
 */
package com.normenia.online_chat;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.normenia.api.request.AddExtraParticipantRequest;
import com.normenia.api.request.CreateGroupRequest;
import com.normenia.api.response.AddExtraParticipantResponse;
import com.normenia.api.response.CreateGroupResponse;
import com.normenia.api.response.StaffAllocatedStudentsResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.kbeanie.imagechooser.api.ChooserType;
import com.kbeanie.imagechooser.api.ChosenImage;
import com.kbeanie.imagechooser.api.ChosenImages;
import com.kbeanie.imagechooser.api.ImageChooserListener;
import com.kbeanie.imagechooser.api.ImageChooserManager;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GroupCreationActivity extends BaseActivity implements ImageChooserListener {
    @BindView(R.id.inboxStudent_Img)
    ImageView inboxStudent_Img;
    @BindView(R.id.GroupNameEdt)
    EditText GroupNameEdt;
    @BindView(R.id.fab)
    FloatingActionButton createGroupBtn;
    @BindView(R.id.SelectedStudentsRv)
    RecyclerView SelectedStudentsRv;
    @BindView(R.id.ParticipantCountTv)
    TextView ParticipantCountTv;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tv_toolbar_title;
    @BindView(R.id.ParticipantLL)
    LinearLayout ParticipantLLl;
    /**
     * Kept so reinitializeImageChooser can rebuild the chooser with the same request type when the
     * manager is null as a result arrives.
     */
    private int chooserType;
    /**
     * uploadImageFile is null and extension is "" until an image is chosen, and both are sent as
     * they stand in either request; filePath holds what choose() returned, for reinitializing the
     * chooser.
     */
    String uploadImageFile, uploadImagePath, type, UserID, loginType, name, image, groupId, GroupName,
            participantsIds, filePath;
    String extension = "";
    ByteArrayOutputStream bytearrayoutputstream;
    StaffAllocatedStudentsResponse selectedParticipatent;
    ImageChooserManager imageChooserManager;

    /**
     * Rebuilt from scratch on each CreateGroup call, so repeated taps do not pile up ids.
     */
    ArrayList<String> ParticipantIds;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_creation);
        // Must run after setContentView and before any bound field is used; it fills those fields
        // through GroupCreationActivity_ViewBinding.
        ButterKnife.bind(this);
        bytearrayoutputstream = new ByteArrayOutputStream();
        type = getIntent().getStringExtra("type");
        SelectedStudentsRv.setLayoutManager(new GridLayoutManager(GroupCreationActivity.this, 3));
        // Any type value other than "edit" selects create mode.
        if (!type.equals("edit")) {
             // getStickyEvent reads without removing, so the selection stays posted; with no such
             // event there is nothing to build a group from and the screen closes at once.
             selectedParticipatent = EventBus.getDefault().getStickyEvent
                    (StaffAllocatedStudentsResponse.class);
            if (selectedParticipatent == null) {
                finish();
                return;
            }

            SelectedStudentsRv.setAdapter(new CreateGroupStudentListAdapter(GroupCreationActivity.this,
                    selectedParticipatent.getParameters()));
            // For example, five selected entries show "Participant : 5".
            ParticipantCountTv.setText("Participant : " + selectedParticipatent.getParameters().size());
        } else {
            tv_toolbar_title.setText("Edit Group");
            name  = getIntent().getStringExtra("name");
             image  = getIntent().getStringExtra("image");
             groupId  = getIntent().getStringExtra("groupId");
            // The current group image is loaded centre-cropped, with a placeholder, and
            // setResource turns it into a circular drawable before it is shown.
            Glide.with(GroupCreationActivity.this)
                    .load(image)
                    .asBitmap()
                    .centerCrop()
                    .placeholder(R.drawable.group_place_holder)
                    .into(new BitmapImageViewTarget(inboxStudent_Img) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(GroupCreationActivity.this.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            inboxStudent_Img.setImageDrawable(circularBitmapDrawable);
                        }
                    });
            GroupNameEdt.setText(name);
            // In edit mode no adapter is set and the participant grid and count are hidden.
            ParticipantLLl.setVisibility(View.GONE);

        }
        loginType = MyFunctions.getSharedPrefs(GroupCreationActivity.this, "loginType", "4");
        // UserID comes from the login_id preference, defaulting to "", and is used by CreateGroup
        // both as the creator id and as the last entry in the member list.
        UserID = MyFunctions.getSharedPrefs(GroupCreationActivity.this, "login_id", "");
        Window window = GroupCreationActivity.this.getWindow();

        // Apply the saved theme colors, falling back to the defaults if they cannot be parsed
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // As in the other screens, an unset or malformed color preference fails to parse
                // and both bars fall back to the fixed values in the catch block.
                window.setStatusBarColor(Color.parseColor(MyFunctions.getSharedPrefs
                        (GroupCreationActivity.this, "statusbar_color", "")));
                toolbar.setBackgroundColor(Color.parseColor(MyFunctions.getSharedPrefs
                        (GroupCreationActivity.this, "actionbar_color", "")));
            } catch (Exception e) {
                e.printStackTrace();
                window.setStatusBarColor(Color.parseColor("#047f50"));
                toolbar.setBackgroundColor(Color.parseColor("#05B16F"));
            }

        }

        Log.d("onCreate", new Gson().toJson(selectedParticipatent));
        inboxStudent_Img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both storage permissions must be granted before the pick dialog appears; if
                // either is denied, the tap does nothing more.
                Dexter.checkPermissions(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted())
                            showUploadDialogBox();

                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions,
                                                                   PermissionToken token) {
                        // Goes on to the system prompt without first showing any explanation.
                        token.continuePermissionRequest();
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });
        createGroupBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is trimmed, so a name of only spaces counts as empty and shows the
                // toast instead of sending a request.
                GroupName = GroupNameEdt.getText().toString().trim();
                if (!GroupName.isEmpty()) {
                    // The mode read in onCreate picks the request: create sends the selected
                    // members, edit updates the existing groupId.
                    if (!type.equals("edit"))
                        CreateGroup();
                    else
                        AddUserToGroup();
                } else {
                    Toast.makeText(GroupCreationActivity.this, "Group Name Should not be empty", Toast.LENGTH_SHORT)
                            .show();
                }
            }
        });
    }

    @Override
    public void onImageChosen(final ChosenImage image) {
        // The block updates inboxStudent_Img, so it is posted to the UI thread whatever thread the
        // chooser calls back on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i("ICA", "Chosen Image: O - " + image.getFilePathOriginal());
                Log.i("ICA", "Chosen Image: T - " + image.getFileThumbnail());
                Log.i("ICA", "Chosen Image: Ts - " + image.getFileThumbnailSmall());
                uploadImagePath = image.getFilePathOriginal();
                // decodeFile returns null for an unreadable or non-image file; in that case the
                // preview, uploadImageFile and extension all keep their previous values.
                Bitmap selectedImage = BitmapFactory.decodeFile(uploadImagePath);
                if (selectedImage != null) {
                    // Creating Rounded Bitmap from the selected image
                    RoundedBitmapDrawable rounded = RoundedBitmapDrawableFactory.create(getResources(), selectedImage);
                    rounded.setCircular(true);

                    // Adding rounded image to view
                    inboxStudent_Img.setImageDrawable(rounded);
                    // The bitmap is turned into a string for the request body, and its extension
                    // is kept next to it so the server gets both.
                    uploadImageFile = MyFunctions.convertImageToString(selectedImage);
                    extension = image.getExtension();
                }
            }
        });
    }


    @Override
    public void onError(String s) {

    }

    @Override
    public void onImagesChosen(ChosenImages chosenImages) {

    }

    private void showUploadDialogBox() {
        // The dialog has a single button, labelled Gallery and set in the negative slot;
        // dismissing the dialog picks nothing.
        AlertDialog.Builder alertBox = new AlertDialog.Builder(this);
        alertBox.setTitle("Add Image");
        alertBox.setMessage("choose Gallery option to add image");
        alertBox.setNegativeButton("Gallery", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                chooseImage();
                Toast.makeText(getApplicationContext(), "Gallery", Toast.LENGTH_LONG).show();
            }
        });

        alertBox.show();
    }
    private void chooseImage() {
        // chooserType and the filePath returned below are what reinitializeImageChooser needs
        // later; the picked image does not come back from this call but through onActivityResult
        // and then onImageChosen.
        chooserType = ChooserType.REQUEST_PICK_PICTURE;
        imageChooserManager = new ImageChooserManager(this,
                ChooserType.REQUEST_PICK_PICTURE, true);
        imageChooserManager.setImageChooserListener(this);
        imageChooserManager.clearOldFiles();
        try {
            // Any exception from choose() is only logged, so no picker opens, although the Gallery
            // toast is still shown by the dialog.
            filePath = imageChooserManager.choose();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only successful results for pick or capture requests are passed on; cancelled picks and
        // other request codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ChooserType.REQUEST_PICK_PICTURE || requestCode == ChooserType.REQUEST_CAPTURE_PICTURE) {
                // If the manager field is null, it is rebuilt from chooserType and filePath so
                // that submit has a manager to deliver onImageChosen through.
                if (imageChooserManager == null) {
                    reinitializeImageChooser();
                }
                imageChooserManager.submit(requestCode, intent);
            }

        }

    }

    private void reinitializeImageChooser() {
        imageChooserManager = new ImageChooserManager(this, chooserType, true);
        imageChooserManager.setImageChooserListener(this);
        imageChooserManager.reinitialize(filePath);
    }



    /**
     * Works only in create mode, because it reads selectedParticipatent, which is set only on that
     * path.
     */
    public void CreateGroup()
    {
        loading.setVisibility(View.VISIBLE);
        GroupName = GroupNameEdt.getText().toString().trim();
                // The token is the MD5 of the fixed prefix plus the user id, unlike
                // AddUserToGroup, which hashes the group id.
                String hashString = "<API_SALT>" + UserID;
        String str = MyFunctions.md5(hashString);
        ParticipantIds=new ArrayList<>();
        for (int i=0;i<selectedParticipatent.getParameters().size();i++)
        {
            ParticipantIds.add(selectedParticipatent.getParameters().get(i).getTo_login_id());
        }
        // The list's toString gives "[12, 15, 20]"; removing the brackets and spaces leaves
        // "12,15,20".
        participantsIds = ParticipantIds.toString().replace("[", "")  //remove the left bracket
                .replace("]", "")  //remove the right bracket
                .replace(" ","");
        // The creator's own id is appended, so for user 7 the example becomes "12,15,20,7"; an
        // empty selection would give ",7".
        CreateGroupRequest createGroupRequest = new
                CreateGroupRequest(str,UserID,participantsIds
                        + "," + UserID,GroupName,uploadImageFile,extension);
        Call<CreateGroupResponse> responseCall = MyFunctions.getApi(GroupCreationActivity.this).CreateGroup(createGroupRequest);
        responseCall.enqueue(new Callback<CreateGroupResponse>() {
            @Override
            public void onResponse(Call<CreateGroupResponse> call, Response<CreateGroupResponse>
                    response) {
                loading.setVisibility(View.GONE);
                final CreateGroupResponse createGroupResponse = response.body();
                // A null body (non-2xx status or unreadable body) gets the generic toast and keeps
                // the screen open for another try.
                if (createGroupResponse == null) {
                    Toast.makeText(GroupCreationActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (createGroupResponse.isSuccess()) {
                    Toast.makeText(GroupCreationActivity.this,createGroupResponse.getMessage(),Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    intent.putExtra("type","type");
                    // On success, result code 4 with a "type" extra is set before finishing, for a
                    // caller that started this screen for a result.
                    setResult(4, intent);
                    finish();
                }
                else
                {
                    Toast.makeText(GroupCreationActivity.this,createGroupResponse.getMessage(),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CreateGroupResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);
                Toast.makeText(GroupCreationActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        });
    }
    public void AddUserToGroup() {
        loading.setVisibility(View.VISIBLE);
        // The edit request hashes the group id, not the user id, and sends the trimmed name and
        // any newly chosen image for groupId; its third constructor argument is an empty string.
        String hashValue = "<API_SALT>" + groupId;
        String str = MyFunctions.md5(hashValue);
        GroupName = GroupNameEdt.getText().toString().trim();
        AddExtraParticipantRequest addExtraParticipantRequest = new AddExtraParticipantRequest(str, UserID,
                "", groupId,GroupName
                ,uploadImageFile,extension
                );
        Call<AddExtraParticipantResponse> responseCall = MyFunctions.getApi(GroupCreationActivity.this).AddParticipant(addExtraParticipantRequest);
        responseCall.enqueue(new Callback<AddExtraParticipantResponse>() {
            @Override
            public void onResponse(Call<AddExtraParticipantResponse> call, Response<AddExtraParticipantResponse>
                    response) {
                loading.setVisibility(View.GONE);
                final AddExtraParticipantResponse addStudentToGroupResponse = response.body();
                if (addStudentToGroupResponse == null) {
                    Toast.makeText(GroupCreationActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (addStudentToGroupResponse.isSuccess()) {
                    // Finishes without setting a result; EditGroupActivty reloads the group in its
                    // onResume and so shows the new name and image.
                    finish();
                }
                else
                {
                    Toast.makeText(GroupCreationActivity.this,addStudentToGroupResponse.getMessage(),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<AddExtraParticipantResponse> call, Throwable t) {
                // On a network failure only the loader is hidden; unlike CreateGroup, no toast is
                // shown.
                loading.setVisibility(View.GONE);
            }

        });
    }
}
