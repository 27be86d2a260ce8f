package com.vallalio.vallalio.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.vallalio.vallalio.bean.Message;

import java.util.List;

/**
 * Chat messages in the `message` table. Lists come back in chat order (oldest first by
 * timeStamp). insert replaces a row with the same id, so a message that arrives twice (socket and
 * history page) is kept once.
 */
@Dao
public interface MessageDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Message message);

    @Update
    void update(Message message);

    @Query("SELECT * FROM message WHERE chat_id = ? ORDER BY timeStamp ASC")
    List<Message> getMessageList(int chat_id);

    @Query("SELECT * FROM message WHERE type = ? ORDER BY timeStamp ASC")
    List<Message> getMessageListByType(int type);
}
