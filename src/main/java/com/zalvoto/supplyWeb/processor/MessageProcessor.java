/*
 * Moves mail messages between inbox and trash, and deletes them, for the logged-in user. The batch
 * forms take a comma-separated mailseqs list and the single forms take one mailseq. Each method
 * loads the message header and checks through MessageManager.isUserMail that it belongs to the
 * user. It then either sets or clears the header's removal request date, or removes the header.
 * One commit follows the work, a failed commit is raised as SupplyWebSystemError 1006, and the
 * reply carries a fixed result message under messageList.
 */
package com.zalvoto.supplyWeb.processor;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.msg.MsgDaoFactory;
import com.zalvoto.supplyWeb.dao.msg.MsgHeaderBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.message.MessageManager;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.HashMap;
import java.util.StringTokenizer;

public class MessageProcessor extends RequestProcessorImpl
{


    /**
     * Batch move, where buttonName decides the direction: "Inbox" stamps each header's removal
     * request date with the current date, and any other value clears it. An id owned by someone
     * else throws SupplyWebMessageException 100223 before the commit below, so the earlier updates
     * in this call are not committed by this method.
     */
    public HashMap moveToInboxOrTrash(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException

    {
        HashMap outputParams = new HashMap();

        MsgHeaderBean mailBean = null;
        String ids = ArrayUtil.getString("mailseqs", inputParams);
        String buttonName = ArrayUtil.getString("buttonName", inputParams);

        // Empty tokens are skipped, so "5,,8" handles 5 and 8, while a token that is not a number
        // makes Long.parseLong throw NumberFormatException. An empty string yields no ids but
        // still commits and reports success.
        StringTokenizer strTok = new StringTokenizer(ids, ",", false);


        while (strTok.hasMoreTokens())
        {
            String token = strTok.nextToken();
            long pk = Long.parseLong(token);

            try
            {
                mailBean = MsgDaoFactory.getMsgHeaderDao().load(pk, con);
                if (!MessageManager.isUserMail(mailBean, user, con))
                {
                    throw new SupplyWebMessageException(100223);
                }
                if (buttonName.equals("Inbox"))
                {
                    mailBean.setRemovalRequestDate(EzDate.getCurrentDate());
                }
                else
                {
                    mailBean.setRemovalRequestDate(null);
                }
            }
            catch (ItemNotFoundException infe)
            {
                Debug.println(Debug.ERROR, new StringBuffer().append("no item found ").append(ids).toString());
                // A missing id skips its update and moves on to the next id.
                continue;
            }

            try
            {
                // A duplicate conflict on update is only logged as a warning, and the loop goes
                // on.
                MessageManager.updateMail(mailBean, user, con);
            }
            catch (ItemAlreadyExistsException iaee)
            {
                Debug.println(Debug.WARNING, iaee.getMessage());
            }

        }


        // One commit covers every update made in the loop.
        try
        {
            con.commit();
        }
        catch (SQLException e)
        {
            Debug.println(Debug.ERROR, new StringBuffer().append("could not commit()!!!: ").append(e.getMessage()).toString());
            throw new SupplyWebSystemError(1006, e);
        }

        // The reply is 17001 for Inbox and 17003 for any other button.
        if (buttonName.equals("Inbox"))
        {
            outputParams.put("messageList", Message.setMessage(17001));
        }
        else
        {
            outputParams.put("messageList", Message.setMessage(17003));
        }

        return outputParams;

    }


    /**
     * Batch delete over the same mailseqs list, in which each header is checked for ownership and
     * then removed. Missing ids and ChildRowExistsException are logged and the loop continues, so
     * once the commit succeeds the reply is always 17005.
     */
    public HashMap deleteMessages(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException

    {
        HashMap outputParams = new HashMap();


        String ids = ArrayUtil.getString("mailseqs", inputParams);

        StringTokenizer strTok = new StringTokenizer(ids, ",", false);

        while (strTok.hasMoreTokens())
        {
            String token = strTok.nextToken();
            long pk = Long.parseLong(token);

            try
            {
                // Ownership is checked on a bean loaded through MessageManager.getMailBean. A
                // foreign message stops the whole batch with 100223 before the commit.
                if (!MessageManager.isUserMail(MessageManager.getMailBean(pk, con), user, con))
                {
                    throw new SupplyWebMessageException(100223);
                }
                MsgDaoFactory.getMsgHeaderDao().remove(pk, con);
            }
            catch (ItemNotFoundException infe)
            {
                Debug.println(Debug.ERROR, new StringBuffer().append("no item found ").append(pk).toString());
            }
            catch (ChildRowExistsException e)
            {
                Debug.println(Debug.ERROR, new StringBuffer().append("could not delete a message row: ").append(pk).append(".  This should NEVER happen.").toString());
            }
        }

        try
        {
            con.commit();
        }
        catch (SQLException e)
        {
            Debug.println(Debug.ERROR, new StringBuffer().append("could not commit()!!!: ").append(e.getMessage()).toString());
            throw new SupplyWebSystemError(1006, e);
        }

        outputParams.put("messageList", Message.setMessage(17005));


        return outputParams;

    }


    /**
     * Single-message form of the move, keyed by mailseq. When the message is missing, the bean
     * stays null and the update is skipped, yet the commit still runs and the success message
     * 17000 or 17002 is still returned.
     */
    public HashMap moveOneToInboxOrTrash(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException

    {
        HashMap outputParams = new HashMap();

        MsgHeaderBean mailBean = null;
        Long mailseq = ArrayUtil.getLong("mailseq", user.getNumberLocale(), inputParams);
        String buttonName = ArrayUtil.getString("buttonName", inputParams);

        try
        {
            mailBean = MsgDaoFactory.getMsgHeaderDao().load(mailseq, con);
            if (!MessageManager.isUserMail(mailBean, user, con))
            {
                throw new SupplyWebMessageException(100223);
            }
            if (buttonName.equals("Inbox"))
            {
                mailBean.setRemovalRequestDate(EzDate.getCurrentDate());
            }
            else
            {
                mailBean.setRemovalRequestDate(null);
            }
        }
        catch (ItemNotFoundException infe)
        {
            Debug.println(Debug.ERROR, new StringBuffer().append("no item found ").append(mailseq.longValue()).toString());
        }
        try
        {
            // A null bean here means the load found nothing.
            if (mailBean != null)
            {
                MessageManager.updateMail(mailBean, user, con);
            }
        }
        catch (ItemAlreadyExistsException iaee)
        {
            Debug.println(Debug.WARNING, iaee.getMessage());
        }

        try
        {
            con.commit();
        }
        catch (SQLException e)
        {
            Debug.println(Debug.ERROR, new StringBuffer().append("could not commit()!!!: ").append(e.getMessage()).toString());
            throw new SupplyWebSystemError(1006, e);

        }

        if (buttonName.equals("Inbox"))
        {
            outputParams.put("messageList", Message.setMessage(17000));
        }
        else
        {
            outputParams.put("messageList", Message.setMessage(17002));
        }

        return outputParams;

    }

    /**
     * Single-message delete keyed by mailseq. A missing message or a ChildRowExistsException is
     * only logged, so after the commit the reply is 17004 either way.
     */
    public HashMap deleteOneMessage(HashMap inputParams, Connection con, User user)
            throws SupplyWebMessageException, ParseException

    {
        HashMap outputParams = new HashMap();

        Long mailseq = ArrayUtil.getLong("mailseq", user.getNumberLocale(), inputParams);

        try
        {
            if (!MessageManager.isUserMail(MessageManager.getMailBean(mailseq, con), user, con))
            {
                throw new SupplyWebMessageException(100223);
            }
            MsgDaoFactory.getMsgHeaderDao().remove(mailseq, con);
        }
        catch (ItemNotFoundException infe)
        {
            Debug.println(Debug.ERROR, new StringBuffer().append("no item found ").append(mailseq.longValue()).toString());
        }
        catch (ChildRowExistsException e)
        {
            Debug.println(Debug.ERROR, new StringBuffer().append("could not delete a message row: ").append(mailseq.longValue()).append(".  This should NEVER happen.").toString());
        }

        try
        {
            con.commit();
        }
        catch (SQLException e)
        {
            Debug.println(Debug.ERROR, new StringBuffer().append("could not commit()!!!: ").append(e.getMessage()).toString());
            throw new SupplyWebSystemError(1006, e);

        }

        outputParams.put("messageList", Message.setMessage(17004));

        return outputParams;

    }
}
