/*
 * Wraps the owner-side upkeep of login-page messages, news items and links around OwnerManager's
 * static calls, and keeps no state of its own. Create methods build a fresh bean from the given
 * fields. Delete methods turn an id array into one IS_IN filter. Update methods first load the
 * stored bean by key, overwrite only the fields passed in, and then hand the whole bean back.
 * Every call runs on the caller's Connection, which this class does not open, commit or close, so
 * the transaction scope stays with the caller.
 */
package com.zalvoto.supplyWeb.owner.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ui.UiLoginLinkBean;
import com.zalvoto.supplyWeb.dao.ui.UiLoginLinkFilterBean;
import com.zalvoto.supplyWeb.dao.ui.UiLoginMessageBean;
import com.zalvoto.supplyWeb.dao.ui.UiLoginMessageFilterBean;
import com.zalvoto.supplyWeb.dao.ui.UiLoginNewsBean;
import com.zalvoto.supplyWeb.dao.ui.UiLoginNewsFilterBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.owner.OwnerManager;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;

import java.sql.Connection;
import java.util.Collection;

/**
 * Has no fields, so one instance can serve any number of calls; each result depends only on the
 * arguments and what OwnerManager does with the connection.
 */
public class OwnerFacade
{
    public void createLoginMessage(String message, User user, Connection conn)
            throws ItemAlreadyExistsException
    {
        // Only the message text is set on the new bean; every other property stays as the
        // no-argument constructor left it when OwnerManager receives it.
        UiLoginMessageBean uiLoginMessageBean = new UiLoginMessageBean();
        uiLoginMessageBean.setMessageTx(message);
        OwnerManager.createLoginMessage(uiLoginMessageBean, user, conn);
    }

    public void createLoginNews(EzDate newsDt, String newsTx, String newsUrlTx, User user, Connection conn)
            throws ItemAlreadyExistsException
    {
        UiLoginNewsBean uiLoginNewsBean = new UiLoginNewsBean();
        uiLoginNewsBean.setNewsDt(newsDt);
        uiLoginNewsBean.setNewsTx(newsTx);
        uiLoginNewsBean.setNewsUrlTx(newsUrlTx);
        OwnerManager.createLoginNews(uiLoginNewsBean, user, conn);
    }

    public void createLoginLink(String linkNm, String linkUrlTx, User user, Connection conn)
            throws ItemAlreadyExistsException
    {
        UiLoginLinkBean uiLoginLinkBean = new UiLoginLinkBean();
        // Links created through this path get the customer-created flag set to TRUE, the same
        // value that findUiLoginLinkBeanCollCustomerCreatedOnly puts in its filter.
        uiLoginLinkBean.setCustomerCreatedYn(Boolean.TRUE);
        uiLoginLinkBean.setLinkNm(linkNm);
        uiLoginLinkBean.setLinkUrlTx(linkUrlTx);
        OwnerManager.createLoginLink(uiLoginLinkBean, user, conn);
    }

    public Collection findUiLoginMessageBeanColl(Connection conn)
            throws ItemNotFoundException
    {
        // Returns OwnerManager's raw Collection unchanged, so callers cast each element
        // themselves.
        return OwnerManager.getLoginMessageColl(conn);
    }

    public Collection findUiLoginNewsBeanColl(Connection conn)
            throws ItemNotFoundException
    {
        // News goes through OwnerManager's DesOrder query, while messages and links use the plain
        // collection queries, so any ordering of news is decided there and not here.
        return OwnerManager.getLoginNewsCollDesOrder(conn);
    }

    public Collection findUiLoginLinkBeanCollCustomerCreatedOnly(Connection conn)
            throws ItemNotFoundException
    {
        UiLoginLinkFilterBean uiLoginLinkFB = new UiLoginLinkFilterBean();
        // Only the customer-created flag is constrained on this filter, whereas
        // findUiLoginLinkBeanColl below applies no filter at all.
        uiLoginLinkFB.setCustomerCreatedYn(Boolean.TRUE);
        return OwnerManager.getLoginLinkColl(uiLoginLinkFB, conn);
    }

    public Collection findUiLoginLinkBeanColl(Connection conn)
            throws ItemNotFoundException
    {
        return OwnerManager.getLoginLinkColl(conn);
    }

    /**
     * Puts every id into one IS_IN filter and removes the matches in a single OwnerManager call
     * rather than one call per id. A null array throws NullPointerException at ids.length before
     * anything is removed. An empty array still reaches OwnerManager with no ids added. Repeated
     * ids are added as given. A ChildRowExistsException from OwnerManager passes straight to the
     * caller.
     */
    public void deleteLoginMessages(long[] ids, Connection conn)
            throws ChildRowExistsException
    {
        int length = ids.length;
        UiLoginMessageFilterBean uiLoginMessageFB = new UiLoginMessageFilterBean();
        // IS_IN makes the filter match rows whose id equals any of the ids added in the loop
        // below.
        uiLoginMessageFB.setOpUiLoginMessageId(FilterBeanOp.IS_IN);

        for (int x = 0; x < length; x++)
        {
            uiLoginMessageFB.addUiLoginMessageId(ids[x]);
        }
        OwnerManager.removeLoginMessages(uiLoginMessageFB, conn);
    }

    /**
     * Same pattern as deleteLoginMessages, applied to link ids: one IS_IN filter and one removal
     * call, with the same behaviour on null or empty arrays.
     */
    public void deleteLoginLinks(long[] ids, Connection conn)
            throws ChildRowExistsException
    {
        int length = ids.length;
        UiLoginLinkFilterBean uiLoginLinkFB = new UiLoginLinkFilterBean();
        uiLoginLinkFB.setOpUiLoginLinkId(FilterBeanOp.IS_IN);

        for (int x = 0; x < length; x++)
        {
            uiLoginLinkFB.addUiLoginLinkId(ids[x]);
        }
        OwnerManager.removeLoginLinks(uiLoginLinkFB, conn);
    }

    /**
     * Same pattern as deleteLoginMessages, applied to news ids.
     */
    public void deleteLoginNews(long[] ids, Connection conn)
            throws ChildRowExistsException
    {
        int length = ids.length;
        UiLoginNewsFilterBean uiLoginNewsFB = new UiLoginNewsFilterBean();
        uiLoginNewsFB.setOpUiLoginNewsId(FilterBeanOp.IS_IN);

        for (int x = 0; x < length; x++)
        {
            uiLoginNewsFB.addUiLoginNewsId(ids[x]);
        }
        OwnerManager.removeLoginNews(uiLoginNewsFB, conn);
    }

    public UiLoginMessageBean findUiLoginMessageBeanByPk(long pk, Connection conn)
            throws ItemNotFoundException
    {
        return OwnerManager.getUiLoginMessageBean(pk, conn);
    }

    public UiLoginNewsBean findUiLoginNewsBeanByPk(long pk, Connection conn)
            throws ItemNotFoundException
    {
        return OwnerManager.getUiLoginNewsBean(pk, conn);
    }

    public UiLoginLinkBean findUiLoginLinkBeanByPk(long pk, Connection conn)
            throws ItemNotFoundException
    {
        return OwnerManager.getUiLoginLinkBean(pk, conn);
    }

    /**
     * Loads the current bean first, so that fields not passed in keep their stored values when the
     * full bean is written back. If the key is not found, the error is logged and a new
     * ItemNotFoundException built with 0 is thrown in place of the original, so the original
     * exception's details do not reach the caller.
     */
    public void updateUiLoginMessageBean(long pk, String messageTx, Connection conn, User user)
            throws ItemNotFoundException, ItemAlreadyExistsException
    {

        UiLoginMessageBean uiLoginMessageBean = null;
        try
        {
            uiLoginMessageBean = findUiLoginMessageBeanByPk(pk, conn);
        } catch (ItemNotFoundException infe)
        {
            Debug.println(Debug.ERROR, "Could not load UiLoginMessageBean");
            throw new ItemNotFoundException(0);
        }
        // Only messageTx changes before the write.
        uiLoginMessageBean.setMessageTx(messageTx);
        OwnerManager.updateUiLoginMessageBean(uiLoginMessageBean, conn, user);

    }

    /**
     * Same load, modify and write sequence as updateUiLoginMessageBean, covering the news date,
     * text and URL. A missing key is handled the same way, with a log line and a new
     * ItemNotFoundException(0).
     */
    public void updateUiLoginNewsBean(long pk, EzDate newsDt, String newsTx, String newsUrlTx, Connection conn, User user)
            throws ItemNotFoundException, ItemAlreadyExistsException
    {

        UiLoginNewsBean uiLoginNewsBean = null;
        try
        {
            uiLoginNewsBean = findUiLoginNewsBeanByPk(pk, conn);
        } catch (ItemNotFoundException infe)
        {
            Debug.println(Debug.ERROR, "Could not load UiLoginNewsBean");
            throw new ItemNotFoundException(0);
        }
        uiLoginNewsBean.setNewsDt(newsDt);
        uiLoginNewsBean.setNewsTx(newsTx);
        uiLoginNewsBean.setNewsUrlTx(newsUrlTx);
        OwnerManager.updateUiLoginNewsBean(uiLoginNewsBean, conn, user);

    }

    /**
     * Same load, modify and write sequence for links. customerCreatedYn is not touched, so an
     * edited link keeps whatever flag it was stored with.
     */
    public void updateUiLoginLinkBean(long pk, String linkNm, String linkUrlTx, Connection conn, User user)
            throws ItemNotFoundException, ItemAlreadyExistsException
    {

        UiLoginLinkBean uiLoginLinkBean = null;
        try
        {
            uiLoginLinkBean = findUiLoginLinkBeanByPk(pk, conn);
        } catch (ItemNotFoundException infe)
        {
            Debug.println(Debug.ERROR, "Could not load UiLoginLinkBean");
            throw new ItemNotFoundException(0);
        }
        uiLoginLinkBean.setLinkNm(linkNm);
        uiLoginLinkBean.setLinkUrlTx(linkUrlTx);
        OwnerManager.updateUiLoginLinkBean(uiLoginLinkBean, conn, user);

    }

}
