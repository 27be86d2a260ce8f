/*
 * Keeps one shared Room database, holding the conversation and message DAOs, and builds it lazily
 * from the user id stored in preferences. closeDataBase closes the database and clears the
 * reference, so the next getInstance call opens the file for whatever user id is stored at that
 * point.
 */
package com.vallalio.vallalio.dao;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.net.Api;
import com.vallalio.vallalio.utils.LogUtils;
import com.vallalio.vallalio.utils.SPUtils;

public abstract class DataBaseManager extends RoomDatabase {
    private static final String DATABASE_NAME = "_im.db";
    private static DataBaseManager mInstance;

    // Conversation 数据访问对象
    public abstract ConversationDao getConversationDao();

    // Message 数据访问对象
    public abstract MessageDao getMessageDao();

    public static synchronized DataBaseManager getInstance(Context context) {
        if (mInstance == null) {
            synchronized (Api.class) {
                if (mInstance == null) {
                    int userId = (Integer) SPUtils.get(App.getInstance(), "key_userid", 0);
                    // For example, a stored user id of 42 gives 42_im.db; with no stored id the
                    // default 0 gives 0_im.db.
                    String name = userId + DATABASE_NAME;
                    LogUtils.e("=======创建了数据库====" + name);
                    mInstance = Room.databaseBuilder(context.getApplicationContext(), DataBaseManager.class,userId + DATABASE_NAME)
                            .allowMainThreadQueries()//默认是不允许在主线程中进行数据库的操作的，可以通过这个方法改变
                            .build();
                }
            }
        }
        return mInstance;
    }

    public static void closeDataBase(){
        if(mInstance!=null){
            mInstance.close();
            mInstance = null;
        }
    }
}
