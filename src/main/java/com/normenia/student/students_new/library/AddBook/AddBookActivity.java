/*
 * Collects the details of a new library book on one form and sends them to the server through
 * LibraryManager. On creation it requests the genre, language, rack, group and age lists. Each
 * list comes back through a LibraryActions callback that fills a spinner and keeps the chosen
 * entry's id in a field; choosing a rack also fetches that rack's shelves. An ISBN can be typed or
 * scanned and looked up, and the first match pre-fills the form. A captured photo is kept as a
 * base64 data string, and submit checks the required inputs, builds an AddBookRequest from the
 * fields and closes the screen once the book is added.
 */
package com.normenia.student.students_new.library.AddBook;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.normenia.QrCode.ScannedBarcodeActivity;
import com.normenia.api.response.GroupListResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.HelperMethods;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.library.AgeListResponse;
import com.normenia.student.students_new.library.BookList.BookDetailResponse;
import com.normenia.student.students_new.library.GenerListResponse;
import com.normenia.student.students_new.library.GetBookGroupResponse;
import com.normenia.student.students_new.library.IssueBookActivity;
import com.normenia.student.students_new.library.LanguageListResponse;
import com.normenia.student.students_new.library.LibraryActions;
import com.normenia.student.students_new.library.LibraryManager;
import com.normenia.student.students_new.library.RackListResponse;
import com.normenia.student.students_new.library.SearchBook.SearchISBNResponse;
import com.normenia.student.students_new.library.ShelfListResponse;
import com.garladex.futuristicschools.R;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.single.PermissionListener;
import com.kbeanie.imagechooser.api.ChooserType;
import com.kbeanie.imagechooser.api.ChosenImage;
import com.kbeanie.imagechooser.api.ChosenImages;
import com.kbeanie.imagechooser.api.ImageChooserListener;
import com.kbeanie.imagechooser.api.ImageChooserManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements LibraryActions so LibraryManager can deliver list and lookup results here, and
 * ImageChooserListener so the image library can hand back captured photos.
 */
public class AddBookActivity extends BaseActivity implements LibraryActions , ImageChooserListener {

    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;

    BookDetailResponse bookDetailResponse;

    GetBookGroupResponse getBookGroupResponse;
    @BindView(R.id.edt_book_no)
    EditText edt_book_no;

    @BindView(R.id.progressbar)
    ProgressBar progressbar;

    LibraryManager libraryManager;

    @BindView(R.id.spinner_genre)
    Spinner spinner_genre;

    @BindView(R.id.edt_book_name)
    EditText edt_book_name;

    @BindView(R.id.spinner_rack)
    Spinner spinner_rack;

    @BindView(R.id.spinner_language)
    Spinner spinner_language;
    @BindView(R.id.spinner_shelf)
    Spinner spinner_shelf;
    @BindView(R.id.edt_author)
    EditText edt_author;

    @BindView(R.id.edt_publisher)
    EditText edt_publisher;

    @BindView(R.id.edt_year)
    EditText edt_year;

    @BindView(R.id.edt_age)
    EditText edt_age;

    @BindView(R.id.edt_pages)
    EditText edt_pages;

    @BindView(R.id.edt_weight)
    EditText edt_weight;

    @BindView(R.id.edt_h)
    EditText edt_h;

    @BindView(R.id.edt_w)
    EditText edt_w;

    @BindView(R.id.edt_d)
    EditText edt_d;

    @BindView(R.id.edt_binding)
    EditText edt_binding;

    @BindView(R.id.img_book)
    ImageView img_book;


    @BindView(R.id.edt_standard)
    EditText edt_standard;

    @BindView(R.id.edt_subject)
    EditText edt_subject;

    @BindView(R.id.edt_accession_no)
    EditText edt_accession_no;

    @BindView(R.id.edt_acq_date)
    EditText edt_acq_date;

    @BindView(R.id.edt_price)
    EditText edt_price;


    @BindView(R.id.spinner_group_type)
    Spinner spinner_group_type;

    @BindView(R.id.spinner_type)
    Spinner spinner_type;

    @BindView(R.id.spinner_issuability_type)
    Spinner spinner_issuability_type;

    @BindView(R.id.spinner_age)
    Spinner spinner_age;

    /**
     * Language and genre ids start at -1, which submit reads as "nothing chosen yet". They change
     * only when the matching spinner reports a selection.
     */
    int language_id = -1;
    int gener_id = -1;
    /**
     * A location_id of 0 means no shelf is chosen, and submit leaves the location out of the
     * request in that case. phy_location_id stays 0 until a rack is chosen.
     */
    int location_id = 0;
    int phy_location_id = 0;
    /**
     * Starts empty until a group is selected; submit rejects both "" and "-1" here.
     */
    String book_group_id = "";
    String purchased_from = "";
    String purchase_no = "";
    String purchase_date = "";
    String invoice_no = "";
    String invoice_date = "";

    /**
     * Filled by the age spinner and sent without validation, so it stays "" if the age list never
     * arrives.
     */
    String age_id = "";

    /**
     * Path returned by ImageChooserManager.choose(). It is kept so reinitializeImageChooser can
     * rebuild the manager for the same capture after the activity is recreated.
     */
    String filePath = "";

    @BindView(R.id.edt_index_no)
    EditText edt_index_no;

    SearchISBNResponse searchISBNResponse;

    ImageChooserManager imageChooserManager;

    /**
     * Remembered so a rebuilt chooser uses the same request type as the capture it must finish.
     */
    private int chooserType;

    /**
     * Only uploadImageFile is given an initial value of "". It is what submit sends as the image,
     * so it is empty when no photo was taken.
     */
    String uploadImagePath, uploadImagePathFile, uploadImageFile = "";

    /**
     * Fixed label lists for the type and issuability spinners; submit sends the selected label
     * text itself, not an index.
     */
    ArrayList<String> types = new ArrayList<>();

    ArrayList<String> issuability_types = new ArrayList<>();

    Calendar myCalendar;

    DatePickerDialog datePickerDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_book);
        // Views must be bound before any of them is used below, including the progress bar hidden
        // on the next line.
        ButterKnife.bind(this);

        progressbar.setVisibility(View.GONE);

        libraryManager = new LibraryManager(this);

        // The five list requests are started together, and their results may arrive in any order
        // through the on...ListFetched callbacks.
        libraryManager.getGenerList(this);
        libraryManager.getLanguageList(this);
        libraryManager.getRackList(this);
        libraryManager.getGroupList(this);
        libraryManager.getAgeList(this);

        // Pre-fills the acquisition date with today in the "dd-MMM-yyyy" pattern using the device
        // locale, while the date picker path formats with Locale.US.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
        String date = simpleDateFormat.format(new Date());

        edt_acq_date.setText(date);

        types.add("Fiction");
        types.add("Non Fiction");
        ArrayAdapter arrayAdapter_types = new ArrayAdapter(this,
                android.R.layout.simple_spinner_dropdown_item,
                types);
        spinner_type.setAdapter(arrayAdapter_types);

        issuability_types.add("All");
        issuability_types.add("Staff Only");
        issuability_types.add("Not Issuable");
        ArrayAdapter arrayAdapter1 = new ArrayAdapter(this,
                android.R.layout.simple_spinner_dropdown_item,
                issuability_types);
        spinner_issuability_type.setAdapter(arrayAdapter1);

        // The top-bar image acts as a back button.
        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Opens the barcode scanner only after the camera permission is granted. Its request code is
     * IssueBookActivity.REQUEST_QRCODE so that onActivityResult can tell the scan result apart. A
     * denial does nothing.
     */
    @OnClick(R.id.scan)
    public void click(){
        Dexter.checkPermission(new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                Intent qr_code = new Intent(AddBookActivity.this,ScannedBarcodeActivity.class);
                startActivityForResult(qr_code, IssueBookActivity.REQUEST_QRCODE);
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {

            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                // Continuing the request lets the system permission dialog appear instead of
                // leaving the request pending.
                token.continuePermissionRequest();
            }
        }, Manifest.permission.CAMERA);
    }

    /**
     * Both camera and storage must be granted before the camera starts; if either is refused,
     * nothing happens.
     */
    @OnClick(R.id.addimage)
    public void addimage(){

        // Replaces the process VM policy with one that has no checks enabled, so a file-path URI
        // handed to the camera app is not flagged.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Dexter.checkPermissions(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                if (report.areAllPermissionsGranted()) {
                    takePicture();
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                token.continuePermissionRequest();
            }
        }, Manifest.permission.CAMERA
                ,Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Starts a camera capture through ImageChooserManager. The result returns to onActivityResult,
     * which passes it back to the manager, and the manager then calls onImageChosen.
     */
    private void takePicture() {
        chooserType = ChooserType.REQUEST_CAPTURE_PICTURE;
        imageChooserManager = new ImageChooserManager(AddBookActivity.this,
                chooserType, true);
        imageChooserManager.setImageChooserListener(this);

        // If choose() throws, the error is only logged: no camera opens and filePath keeps its
        // previous value.
        try {
            filePath = imageChooserManager.choose();
        } catch (IllegalArgumentException e) {
            Log.d("takePicture", "" + e.getMessage());
            e.printStackTrace();
        } catch (Exception e) {
            Log.d("takePicture", "" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Looks up the typed ISBN. An empty or blank field shows a toast and stops. Otherwise the
     * trimmed text gets the "ISBN:" prefix, so "123 " is sent as "ISBN:123", and the result
     * arrives in onIsbnDetailFetched.
     */
    @OnClick(R.id.search)
    public void search() {

        if(edt_book_no.getText().toString().trim().length() == 0)
        {
            Toast.makeText(this, "Enter isbn number",Toast.LENGTH_SHORT).show();
            return;
        }

        progressbar.setVisibility(View.VISIBLE);

        libraryManager.getIsbnBookDetail("ISBN:" + edt_book_no.getText().toString().trim(), this, progressbar);

    }

    /**
     * Checks run in a fixed order and the first failure shows its toast and returns, so the user
     * sees one message at a time. The required inputs are name, author, language, genre, group,
     * accession number and price. Everything else is sent as trimmed text, possibly empty.
     */
    @OnClick(R.id.submit)
    public void submit() {

        if (edt_book_name.getText().toString().trim().length() == 0) {
            MyFunctions.toastShort(this, "Enter book name");
            return;
        }

        if (edt_author.getText().toString().trim().length() == 0) {
            MyFunctions.toastShort(this, "Enter author name");
            return;
        }

        if (language_id == -1) {
            MyFunctions.toastShort(this, "Select Language");
            return;
        }

        if (gener_id == -1) {
            MyFunctions.toastShort(this, "Select Genre");
            return;
        }

        if (book_group_id.equals("-1") || book_group_id.equals("")) {
            MyFunctions.toastShort(this, "Select Group");
            return;
        }

        if (edt_accession_no.getText().toString().trim().length() == 0) {
            MyFunctions.toastShort(this, "Enter access number");
            return;
        }

        if (edt_price.getText().toString().trim().length() == 0) {
            MyFunctions.toastShort(this, "Enter price");
            return;
        }

        AddBookRequest request = new AddBookRequest();
        // The login id comes from shared preferences and defaults to "". The auth token is the MD5
        // of a fixed prefix joined to that id.
        String login_id = MyFunctions.getSharedPrefs(this, "login_id", "");
        request.setLogin_id(login_id);
        request.setAuth_token(HelperMethods.md5("YOUR_AUTH_SALT" + login_id));
        request.setTitle(edt_book_name.getText().toString().trim());
        request.setAuthor(edt_author.getText().toString().trim());
        // These spinners hold the fixed lists set up in onCreate, so the selected item is one of
        // those labels, for example "Staff Only".
        request.setType(spinner_type.getSelectedItem().toString());
        request.setIssuability(spinner_issuability_type.getSelectedItem().toString());
        request.setIsbn_no(edt_book_no.getText().toString().trim());
        request.setTitle_link("");
        request.setAuthor_link("");
        request.setDescription("");
        request.setPages(edt_pages.getText().toString().trim());
        request.setPublisher(edt_publisher.getText().toString().trim());
        request.setEdition("");
        request.setYear(edt_year.getText().toString().trim());
        request.setWeight(edt_weight.getText().toString().trim());
        request.setHeight(edt_h.getText().toString().trim());
        request.setWidth(edt_w.getText().toString().trim());
        request.setDepth(edt_d.getText().toString().trim());
        request.setBinding(edt_binding.getText().toString().trim());
        request.setCondition("");
        // Numeric ids are turned into strings by concatenation, for example 7 becomes "7".
        request.setLanguage_id(language_id + "");
        request.setGenre_id(gener_id + "");
        request.setPhy_location_id(phy_location_id + "");
        request.setGroup_id(book_group_id);
        request.setAccession_no(edt_accession_no.getText().toString().trim());
        request.setAcquisition_date(edt_acq_date.getText().toString().trim());
        request.setPurchased_from(purchased_from);
        request.setPurchase_no(purchase_no);
        request.setPurchase_date(purchase_date);
        request.setInvoice_no(invoice_no);
        request.setInvoice_date(invoice_date);
        request.setPrice(edt_price.getText().toString().trim());
        request.setNo_of_copies("");
        request.setAge_id(age_id);
        // A shelf id is sent only when a shelf was picked after the latest rack change, because
        // choosing a rack resets location_id to 0.
        if (location_id != 0) {
            request.setLocation_id(location_id + "");
        }

        // Holds the data-URI string built in onImageChosen, or "" if no photo was decoded.
        request.setImage(uploadImageFile);

        // On success the callback leaves the screen through onBackPressed.
        libraryManager.addBook(request, progressbar, new AddbookActions() {
            @Override
            public void onBookAdded() {
                onBackPressed();
            }
        });
    }

    /**
     * Required by LibraryActions; this screen does nothing with full book details.
     */
    @Override
    public void onBookDetailFetched(BookDetailResponse bookDetailResponse) {

    }

    /**
     * The two checks below are independent. Scanner results are recognised by request code and OK
     * result, and image results by the chooser's request codes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == IssueBookActivity.REQUEST_QRCODE && resultCode == RESULT_OK) {

            // The scanner returns the code under "isbn_data", and it goes through the same lookup
            // as a typed ISBN.
            String isbn = data.getStringExtra("isbn_data");

            progressbar.setVisibility(View.VISIBLE);

            Log.d("isbn_data", isbn + "");

            progressbar.setVisibility(View.VISIBLE);

            libraryManager.getIsbnBookDetail("ISBN:" + isbn, this, progressbar);
        }

        if (resultCode == RESULT_OK ) {
            if ((requestCode == ChooserType.REQUEST_PICK_PICTURE) ||
                    (requestCode == ChooserType.REQUEST_CAPTURE_PICTURE)) {

                // If the activity was recreated while the camera was open, the manager is gone. It
                // is rebuilt from the saved filePath and chooserType before the result is passed
                // on.
                if (imageChooserManager == null) {
                    reinitializeImageChooser();
                }
                imageChooserManager.submit(requestCode, data);
            }
        }
    }


    /**
     * Hides the progress bar and keeps the response. A result with zero total items only shows a
     * toast, and the form is left as it was.
     */
    @Override
    public void onIsbnDetailFetched(SearchISBNResponse searchISBNResponse) {
        progressbar.setVisibility(View.GONE);
        this.searchISBNResponse = searchISBNResponse;

        if (searchISBNResponse.getTotalItems() == 0) {
            Toast.makeText(this, "No books found",Toast.LENGTH_SHORT).show();
            return;
        }

        // Only the first returned item is used. Title, authors, page count and year come from it,
        // and the other fields, including accession number and price, are cleared so nothing from
        // an earlier entry is left behind.
        edt_accession_no.setText("");
        edt_price.setText("");
        edt_book_name.setText("" + searchISBNResponse.getItems().get(0).getVolumeInfo().getTitle());

        // Joins all author names with ", " between them, so ["A", "B", "C"] becomes "A, B, C".
        String authors = "";

        for (int i = 0; i < searchISBNResponse.getItems().get(0).getVolumeInfo().getAuthors().size(); i++) {
            authors = authors + (i > 0 ? ", " : "") + searchISBNResponse.getItems().get(0).getVolumeInfo().getAuthors().get(i);
        }

        edt_author.setText("" + authors);
        edt_publisher.setText("");
        edt_age.setText("");
        edt_pages.setText("" + searchISBNResponse.getItems().get(0).getVolumeInfo().getPageCount());
        edt_binding.setText("");
        edt_h.setText("");
        edt_w.setText("");
        edt_d.setText("");
        edt_weight.setText("");
        // The published date is placed in the year field exactly as returned.
        edt_year.setText("" + searchISBNResponse.getItems().get(0).getVolumeInfo().getPublishedDate());
        edt_standard.setText("");
        edt_subject.setText("");
    }

    /**
     * Spinner labels are added in the same order as the response parameters, so a spinner position
     * maps straight back to the genre id at that index. When the list is not empty, the spinner
     * reports its default first entry as selected, so gener_id is set without any user action.
     */
    @Override
    public void onGenerListFetched(final GenerListResponse generListResponse) {
        ArrayList<String> genner = new ArrayList<>();

        for (GenerListResponse.ParametersBean parametersBean : generListResponse.getParameters()) {
            genner.add(parametersBean.getGenre_name());
        }

        ArrayAdapter arrayAdapter_types = new ArrayAdapter(this,
                android.R.layout.simple_spinner_dropdown_item,
                genner);
        spinner_genre.setAdapter(arrayAdapter_types);

        spinner_genre.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                gener_id = generListResponse.getParameters().get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Works like the genre list: the label order matches the parameters, and the selected position
     * gives language_id.
     */
    @Override
    public void onLanguageListFetched(final LanguageListResponse languageListResponse) {
        ArrayList<String> languages = new ArrayList<>();

        for (LanguageListResponse.ParametersBean parametersBean : languageListResponse.getParameters()) {
            languages.add(parametersBean.getLanguage_name());
        }

        ArrayAdapter arrayAdapter_languages = new ArrayAdapter(this,
                android.R.layout.simple_spinner_dropdown_item,
                languages);
        spinner_language.setAdapter(arrayAdapter_languages);

        spinner_language.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                language_id = languageListResponse.getParameters().get(position).getLanguage_id();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Choosing a rack stores its physical location id, clears any shelf choice and requests that
     * rack's shelves. The shelf spinner is then refilled in onshelfListFetched.
     */
    @Override
    public void onRackListFetched(final RackListResponse rackListResponse) {
        ArrayList<String> racks = new ArrayList<>();

        for (RackListResponse.ParametersBean parametersBean : rackListResponse.getParameters()) {
            racks.add(parametersBean.getRack_name());
        }

        ArrayAdapter arrayAdapter_languages = new ArrayAdapter(this,
                android.R.layout.simple_spinner_dropdown_item,
                racks);
        spinner_rack.setAdapter(arrayAdapter_languages);

        spinner_rack.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                phy_location_id = rackListResponse.getParameters().get(position).getPhy_location_id();
                location_id = 0;
                libraryManager.getShelfList(rackListResponse.getParameters().get(position).getPhy_location_id(), AddBookActivity.this);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Rebuilds the shelf spinner for the current rack. The selected shelf's phy_location_id
     * becomes location_id, which submit sends as the location.
     */
    @Override
    public void onshelfListFetched(final ShelfListResponse shelfListResponse) {
        ArrayList<String> shelfs = new ArrayList<>();

        for (ShelfListResponse.ParametersBean parametersBean : shelfListResponse.getParameters()) {
            shelfs.add(parametersBean.getShelf());
        }

        ArrayAdapter arrayAdapter_languages = new ArrayAdapter(this,
                android.R.layout.simple_spinner_dropdown_item,
                shelfs);
        spinner_shelf.setAdapter(arrayAdapter_languages);

        spinner_shelf.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                location_id = shelfListResponse.getParameters().get(position).getPhy_location_id();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Errors reported by LibraryManager are not shown on this screen.
     */
    @Override
    public void onError(String error) {

    }

    /**
     * Part of LibraryActions; this screen does not use book group id lookups.
     */
    @Override
    public void onBookGroupIdFetched(GetBookGroupResponse bookDetailResponse) {

    }

    /**
     * Group names fill the spinner in response order. The selected entry's string id goes into
     * book_group_id, which submit requires.
     */
    @Override
    public void onGroupListFetched(final GroupListResponse groupListResponse) {

        ArrayList<String> groups = new ArrayList<>();

        for (GroupListResponse.ParametersBean parametersBean : groupListResponse.getParameters()) {
            groups.add(parametersBean.getGroup_name());
        }

        ArrayAdapter arrayAdapter_languages = new ArrayAdapter(this,
                android.R.layout.simple_spinner_dropdown_item,
                groups);
        spinner_group_type.setAdapter(arrayAdapter_languages);

        spinner_group_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                book_group_id = groupListResponse.getParameters().get(position).getBook_group_id();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Age descriptions are shown, and the matching age id from the same position is kept for the
     * request.
     */
    @Override
    public void onAgeListFetched(final AgeListResponse ageListResponse) {
        ArrayList<String> ages = new ArrayList<>();

        for (AgeListResponse.ParametersBean parametersBean : ageListResponse.getParameters()) {
            ages.add(parametersBean.getAge_description());
        }

        ArrayAdapter arrayAdapter_languages = new ArrayAdapter(this,
                android.R.layout.simple_spinner_dropdown_item,
                ages);
        spinner_age.setAdapter(arrayAdapter_languages);

        spinner_age.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                age_id = ageListResponse.getParameters().get(position).getAge_id();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * The work is posted to the UI thread because it updates an ImageView. The full-size original
     * file is decoded and encoded as base64 with a JPEG data-URI prefix. If decoding returns null,
     * the earlier uploadImageFile is kept, and the preview uses the thumbnail file.
     */
    @Override
    public void onImageChosen(final ChosenImage image) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i("ICA", "Chosen Image: O - " + image.getFilePathOriginal());
                Log.i("ICA", "Chosen Image: T - " + image.getFileThumbnail());
                Log.i("ICA", "Chosen Image: Ts - " + image.getFileThumbnailSmall());
                uploadImagePath = image.getFilePathOriginal();
                Bitmap bitmap = BitmapFactory.decodeFile(uploadImagePath);
                if (bitmap != null) {
                    uploadImageFile = "data:image/jpeg;base64," + MyFunctions.convertImageToString(bitmap);
                }
                if (image != null) {
                    Log.i("ICA", "Chosen Image: Is not null");
                    loadImage(img_book, image.getFileThumbnail());
                } else {
                    Log.i("ICA", "Chosen Image: Is null");
                }
            }
        });
    }

    /**
     * Glide loads the local file through a file URI into the given view.
     */
    private void loadImage(ImageView imageView, String file) {
        Glide.with(AddBookActivity.this)
                .load(Uri.fromFile(new File(file)))
                .into(imageView);
    }

    /**
     * Part of ImageChooserListener; only single-image capture is used here.
     */
    @Override
    public void onImagesChosen(final ChosenImages images) {

    }

    /**
     * Rebuilds the chooser with the saved type and calls reinitialize with the stored path, so it
     * can locate the photo taken before the activity was recreated.
     */
    private void reinitializeImageChooser() {
        imageChooserManager = new
                ImageChooserManager(AddBookActivity.this, chooserType, true);
        imageChooserManager.setImageChooserListener(this);
        imageChooserManager.reinitialize(filePath);
    }


    /**
     * Opens a date picker set to today, using a new Calendar on each tap. Future dates are blocked
     * by the maximum date, and the chosen date is written back in the "dd-MMM-yyyy" pattern.
     */
    @OnClick(R.id.edt_acq_date)
    public void clickACQdate() {

        myCalendar = Calendar.getInstance();

        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                String myFormat = "dd-MMM-yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

                edt_acq_date.setText(sdf.format(myCalendar.getTime()));

            }

        };

        datePickerDialog = new DatePickerDialog(this, date, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());

        datePickerDialog.show();

    }

    /**
     * Passed to LibraryManager.addBook; submit's implementation closes the screen when onBookAdded
     * is called.
     */
    public interface AddbookActions {
        void onBookAdded();
    }

}
