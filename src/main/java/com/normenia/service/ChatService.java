/*
 * Polls a chat-list endpoint every five seconds and broadcasts a "chat" intent carrying the number
 * of returned entries and the first entry's seen flag. onStartCommand reads the user, recipient,
 * group and group-flag extras, cancels any earlier polling runnable, and schedules a new one. Each
 * run calls getAllMessages and then reschedules itself. The handler and runnable are static, so
 * they are shared across instances, and onDestroy removes their pending callbacks to stop polling.
 */
package com.normenia.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.normenia.api.request.UserChatlistRequest;
import com.normenia.api.response.UserChatlistResponse;
import com.normenia.global.MyFunctions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatService extends Service {


    public static Handler handler;
    public static Runnable runnable;
    String UserID;
    String to_login_id;
    String groupId;
    UserChatlistRequest request;
    String is_group;
    private int startId = 0;

    public ChatService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        super.onDestroy();
    }

    public int onStartCommand(Intent intent, int flags, int startId) {
        // A restarted service can be handed a null intent; then no extras are read and no new
        // schedule is made, so any earlier loop keeps running.
        if (intent != null) {

            UserID = intent.getStringExtra("UserID");
            to_login_id = intent.getStringExtra("to_login_id");
            groupId = intent.getStringExtra("groupId");
            is_group = intent.getStringExtra("is_group");
            Log.d("onStartCommand",groupId);

            // Poll the chat list every 5 seconds
            if (handler != null && runnable != null) {
                // Cancelling the old runnable keeps a repeated start from running two polling
                // loops at once.
                handler.removeCallbacks(runnable);
            }
            // Service callbacks run on the main thread, so this Handler and every poll it posts
            // run on the main looper.
            handler = new Handler();
            runnable = new Runnable() {

                public void run() {
                    getAllMessages("", UserID, to_login_id, groupId, is_group);

                    // The next run is scheduled as soon as the request is enqueued, not when it
                    // answers, so slow responses can overlap.
                    handler.postDelayed(this, 5000);
                }
            };
            // The first poll fires after five seconds, not immediately.
            handler.postDelayed(runnable, 5000);

        }

        return super.onStartCommand(intent, flags, startId);
    }


    public void getAllMessages(final String lastMessageId, final String userId, final String toLoginId, final String gropId, final String isGrop) {

        String token_code = MyFunctions.md5("YOUR_TOKEN_SALT" + userId);
        // isGrop must not be null here because equals is called on it. Group mode sends "1" with
        // the group id and an empty recipient; direct mode sends "0" with the recipient and an
        // empty group id.
        if (isGrop.equals("1")) {
            request = new UserChatlistRequest(token_code, userId, "", lastMessageId, "1", gropId);
        } else {
            request = new UserChatlistRequest(token_code,userId,toLoginId,lastMessageId,"0","");
        }


        Call<UserChatlistResponse> call = MyFunctions.getApi(getApplicationContext()).getChatList(request);
        call.enqueue(new Callback<UserChatlistResponse>() {
            @Override
            public void onResponse(Call<UserChatlistResponse> call, Response<UserChatlistResponse> response) {

                UserChatlistResponse rsponse = response.body();
                if (rsponse != null && rsponse.isSuccess()) {

                    // Nothing is broadcast for an empty list; for example, three entries send size
                    // "3" as a string, with seen taken from entry 0.
                    if (!rsponse.getParameters().isEmpty()) {
                        String seen = rsponse.getParameters().get(0).getIs_seen();

                        Intent intent = new Intent("chat");
                        intent.putExtra("size", "" + rsponse.getParameters().size());
                        intent.putExtra("seen", rsponse.getParameters().get(0).getIs_seen());
                        sendBroadcast(intent);

                    }

                }
            }

            // Failures are ignored, and the next scheduled poll simply tries again.
            @Override
            public void onFailure(Call<UserChatlistResponse> call, Throwable t) {

            }
        });
    }

}
