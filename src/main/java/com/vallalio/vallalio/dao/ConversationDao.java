/*
 * Declares the conversation table operations: inserting, updating and deleting beans in bulk,
 * deleting by id or by identity, and reading one row, all rows, or the rows that share one
 * identity value.
 */
package com.vallalio.vallalio.dao;

import com.vallalio.vallalio.bean.ConversationBean;

import java.util.List;

public interface ConversationDao {
    void delete(ConversationBean... bean);

    void deleteAll();

    void deleteById(int id);

    void deleteConversations(int identity);

    ConversationBean getConversationById(int id);

    List<ConversationBean> getConversationList();

    List<ConversationBean> getConversations(int identity);

    void insert(List<ConversationBean> bean);

    void insert(ConversationBean... bean);

    void update(ConversationBean... bean);
}
