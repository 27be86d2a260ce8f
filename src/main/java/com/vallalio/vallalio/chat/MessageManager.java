/*
 * Handles an incoming MsgBean by writing it to the local database and notifying the rest of the
 * app. receive dispatches on msg_type: types 1 and 2 are stored as chat messages and also update
 * the conversation list, types 0 and 8 only update the conversation list, and any other type is
 * ignored. Conversation rows are upserted through the conversation DAO, keyed by chat_id; an
 * update keeps the stored stick_time and raises the stored unread count by one. After each write
 * it posts EventBus events so the chat and conversation pages reload. Depending on the type it may
 * also play a sound, show a system notification or speak text aloud.
 */
package com.vallalio.vallalio.chat;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.ConversationBean;
import com.vallalio.vallalio.bean.Message;
import com.vallalio.vallalio.bean.MsgBean;
import com.vallalio.vallalio.dao.DataBaseManager;
import com.vallalio.vallalio.event.Event;
import com.vallalio.vallalio.service.SystemSoundManager;
import com.vallalio.vallalio.utils.CoreUtils;
import com.vallalio.vallalio.utils.NotificationUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Single process-wide instance from getInstance; it holds no message state of its own, only the
 * sound manager, and reads and writes everything through DataBaseManager.
 */
public class MessageManager {
    private static MessageManager instance;
    //声音提醒管理器
    private SystemSoundManager systemSoundManager;

    /**
     * Private so the only way to get a manager is getInstance, which keeps one shared
     * SystemSoundManager reference.
     */
    private MessageManager(){
        systemSoundManager = SystemSoundManager.get();

    }
    /**
     * Creates the instance lazily; synchronized so two threads calling at once cannot create two
     * managers.
     */
    public static synchronized MessageManager getInstance() {
        if (null == instance) {
            instance = new MessageManager();
        }
        return instance;
    }

    /**
     * bean, its data and its contents are dereferenced without null checks, so a missing part
     * throws NullPointerException. Types 0, 1 and 2 play the reminder sound; type 8 does not.
     */
    public void receive(MsgBean bean){
        switch (bean.getData().getMsg_type()){
            case 1:
            case 2:
                systemSoundManager.remindMsg();
                // The last two arguments are the same constants for every received chat message;
                // all other fields are copied from contents.
                Message message_close = new Message(bean.getData().getContents().getId(),
                        bean.getData().getContents().getUsername(),
                        bean.getData().getContents().getHeadimg(),
                        bean.getData().getContents().getContent(),
                        bean.getData().getContents().getChat_id(),
                        bean.getData().getMsg_type(),
                        bean.getData().getContents().getIdentity(),
                        bean.getData().getContents().getType(),
                        bean.getData().getContents().getCreate_time(),
                        bean.getData().getContents().getTimestamp(),
                        2,
                        1
                );
                // saveMessage inserts the row and posts the flush_chat_page string event; the
                // conversation write below is a separate DAO call, not part of the same insert.
                saveMessage(message_close);
                // The preview text comes from getConversationLastContent, so a voice or picture
                // message shows a localized label instead of its raw content; the time here is
                // create_time, whereas types 0 and 8 use last_time.
                ConversationBean convCloseBean = new ConversationBean(bean.getData().getContents().getChat_id(), //chat_id
                        bean.getData().getContents().getUser_id(),  //user_id,
                        bean.getData().getContents().getUsername(),  //username,
                        bean.getData().getContents().getHeadimg(),  //headimg,
                        getConversationLastContent(message_close), //last_content,
                        bean.getData().getContents().getCreate_time(), //last_time,
                        bean.getData().getContents().getTimestamp(), //timestamp,
                        1, //msg_state,
                        0L, //unread
                        bean.getData().getMsg_type(), //msg_type
                        bean.getData().getContents().getIdentity(),
                        bean.getData().getContents().getType(),
                        1
                );

                // Same upsert as saveConversationWithAddUnread, written inline: a new chat_id is
                // inserted with unread 0, while an existing row keeps its stick_time and gets its
                // stored unread plus one, e.g. 4 becomes 5.
                ConversationBean mConversationCloseBean = DataBaseManager.getInstance(App.getInstance().getApplicationContext()).getConversationDao().getConversationById(bean.getData().getContents().getChat_id());
                if (mConversationCloseBean == null) {
                    DataBaseManager.getInstance(App.getInstance().getApplicationContext()).getConversationDao().insert(convCloseBean);
                } else {
                    convCloseBean.stick_time = mConversationCloseBean.stick_time;
                    convCloseBean.unread = mConversationCloseBean.unread + 1;
                    DataBaseManager.getInstance(App.getInstance().getApplicationContext()).getConversationDao().update(convCloseBean);
                }
                EventBus.getDefault().post(new Event("flush_conversation_page_local", ""));
                // The Message object itself is also posted, separately from the flush events, for
                // subscribers that take Message events.
                EventBus.getDefault().post(message_close);
                // The system notification appears only when CoreUtils reports the app is in the
                // background; in the foreground the sound and events are the only signal.
                if(CoreUtils.isBackground(App.getInstance())){
                    NotificationUtil.showNotification(App.getInstance(),bean.getData().getContents().getUser_id(),bean.getData().getContents().getIdentity(),bean.getData().getMsg_type(),bean.getData().getContents().getChat_id(), bean.getData().getContents().getUsername(), bean.getData().getContents().getHeadimg(),getConversationLastContent(message_close));
                }
                break;
            // Type 0 stores no Message row and shows no notification; besides the conversation
            // list, it also refreshes the order list.
            case 0:
                systemSoundManager.remindMsg();
                ConversationBean convBean = new ConversationBean(bean.getData().getContents().getChat_id(), //chat_id
                        bean.getData().getContents().getUser_id(),  //user_id,
                        bean.getData().getContents().getUsername(),  //username,
                        bean.getData().getContents().getHeadimg(),  //headimg,
                        bean.getData().getContents().getContent(), //last_content,
                        bean.getData().getContents().getLast_time(), //last_time,
                        bean.getData().getContents().getTimestamp(), //timestamp,
                        1, //msg_state,
                        0L, //unread
                        bean.getData().getMsg_type(), //msg_type
                        bean.getData().getContents().getIdentity(),
                        bean.getData().getContents().getType(),
                        1
                );

                ConversationBean mConversationBean = DataBaseManager.getInstance(App.getInstance().getApplicationContext()).getConversationDao().getConversationById(bean.getData().getContents().getChat_id());
                if (mConversationBean == null) {
                    DataBaseManager.getInstance(App.getInstance().getApplicationContext()).getConversationDao().insert(convBean);
                } else {
                    convBean.stick_time = mConversationBean.stick_time;
                    convBean.unread = mConversationBean.unread + 1;
                    DataBaseManager.getInstance(App.getInstance().getApplicationContext()).getConversationDao().update(convBean);
                }
                EventBus.getDefault().post(new Event("flush_conversation_page_local", ""));
                EventBus.getDefault().post(new Event("flush_order_list", ""));
                break;
            // Type 8 updates the conversation the same way as type 0 but plays no reminder sound,
            // and may show a notification and speak instead.
            case 8:
                ConversationBean conversationBean = new ConversationBean(bean.getData().getContents().getChat_id(), //chat_id
                        bean.getData().getContents().getUser_id(),  //user_id,
                        bean.getData().getContents().getUsername(),  //username,
                        bean.getData().getContents().getHeadimg(),  //headimg,
                        bean.getData().getContents().getContent(), //last_content,
                        bean.getData().getContents().getLast_time(), //last_time,
                        bean.getData().getContents().getTimestamp(), //timestamp,
                        1, //msg_state,
                        0L, //unread
                        bean.getData().getMsg_type(), //msg_type
                        bean.getData().getContents().getIdentity(),
                        bean.getData().getContents().getType(),
                        1
                );

                ConversationBean mConversation = DataBaseManager.getInstance(App.getInstance().getApplicationContext()).getConversationDao().getConversationById(bean.getData().getContents().getChat_id());
                if (mConversation == null) {
                    DataBaseManager.getInstance(App.getInstance().getApplicationContext()).getConversationDao().insert(conversationBean);
                } else {
                    conversationBean.stick_time = mConversation.stick_time;
                    conversationBean.unread = mConversation.unread + 1;
                    DataBaseManager.getInstance(App.getInstance().getApplicationContext()).getConversationDao().update(conversationBean);
                }
                EventBus.getDefault().post(new Event("flush_conversation_page_local", ""));
                EventBus.getDefault().post(new Event("flush_order_list", ""));
                // is_inapp equal to 1 suppresses the notification; any other value, including 0,
                // shows one, whether or not the app is in the background.
                if (bean.getData().getContents().getIs_inapp() != 1) {
                    // Chat ids 1 and 3 use the notification variant with a pay intent; every other
                    // chat id uses the plain variant.
                    if (bean.getData().getContents().getChat_id() == 1 || bean.getData().getContents().getChat_id() == 3) {
                        NotificationUtil.showNotificationWithPayIntent(App.getInstance(), bean.getData().getContents().getUser_id(), bean.getData().getContents().getIdentity(), bean.getData().getContents().getChat_id(), bean.getData().getContents().getContent());
                    } else {
                        NotificationUtil.showNotification(App.getInstance(), bean.getData().getContents().getUser_id(), bean.getData().getContents().getIdentity(), bean.getData().getContents().getChat_id(), bean.getData().getContents().getContent());
                    }

                }
                // Text-to-speech of the title runs only for identity 2 with type 1 or 2,
                // independently of is_inapp and of the notification branch.
                if (bean.getData().getContents().getIdentity() == 2  && (bean.getData().getContents().getType() == 1||bean.getData().getContents().getType() == 2)) {
                    TTSUtils.getInstance(App.getInstance()).speaking(bean.getData().getContents().getTitle());
                }
                break;

        }
    }

    /***
     * 保存聊天消息并刷新聊天页
     */
    public void saveMessage(com.vallalio.vallalio.bean.Message message){
        // The event posted next is a bare String, not an Event, so only subscribers that accept
        // String receive it.
        DataBaseManager.getInstance(App.getInstance().getApplicationContext()).getMessageDao().insert(message);
        EventBus.getDefault().post("flush_chat_page");
    }

    /**
     * 会话列表
     */
    public void saveConversation(ConversationBean conversationBean){
        // A null lookup by conversationBean.id means a new conversation, which is inserted exactly
        // as passed in.
        ConversationBean mConversationBean = DataBaseManager.getInstance(App.getInstance().getApplicationContext()).getConversationDao().getConversationById(conversationBean.id);
        if(mConversationBean == null){
            DataBaseManager.getInstance(App.getInstance().getApplicationContext()).getConversationDao().insert(conversationBean);
        }else{
            // Only stick_time is carried over from the stored row; unread stays as the caller set
            // it, unlike saveConversationWithAddUnread.
            conversationBean.stick_time = mConversationBean.stick_time;
            DataBaseManager.getInstance(App.getInstance().getApplicationContext()).getConversationDao().update(conversationBean);
        }
        EventBus.getDefault().post(new Event("flush_conversation_page_local", ""));
    }


    /**
     * 会话列表
     */
    public void saveConversationWithAddUnread(ConversationBean conversationBean){
        // Same as saveConversation, except that an existing row's unread count is raised by one; a
        // new row keeps the unread value already in conversationBean.
        ConversationBean mConversationBean = DataBaseManager.getInstance(App.getInstance().getApplicationContext()).getConversationDao().getConversationById(conversationBean.id);
        if(mConversationBean == null){
            DataBaseManager.getInstance(App.getInstance().getApplicationContext()).getConversationDao().insert(conversationBean);
        }else{
            conversationBean.stick_time = mConversationBean.stick_time;
            conversationBean.unread =   mConversationBean.unread+1;
            DataBaseManager.getInstance(App.getInstance().getApplicationContext()).getConversationDao().update(conversationBean);
        }
        EventBus.getDefault().post(new Event("flush_conversation_page_local", ""));
    }


    /**
     * Maps message.type to the conversation preview text. Type 1 returns the message text itself,
     * types 2, 3, 4 and 7 return localized labels from string resources, and any other type
     * returns null. For example, a type 3 message yields the R.string.type_pic text whatever its
     * content.
     */
    public String getConversationLastContent(Message message) {
        String lastContent = null;
        switch (message.type) {
            case 1: {
                lastContent = message.message;
                break;
            }
            case 2: {
                lastContent = App.getInstance().getResources().getString(R.string.type_voice);
                break;
            }
            case 7: {
                lastContent = App.getInstance().getResources().getString(R.string.type_location);
                break;

            }
            case 3: {
                lastContent = App.getInstance().getResources().getString(R.string.type_pic);
                break;
            }
            case 4: {
                lastContent = App.getInstance().getResources().getString(R.string.type_video);
                break;

            }
        }
        return lastContent;
    }


}
