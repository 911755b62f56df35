/*
 * Holds one user-facing message as a numeric id, a level and optional parameters, and resolves it
 * to text for a locale through MessagesHolder. Static helpers build new lists or append to
 * existing ones, so callers can collect several messages before rendering them.
 */
package com.zalvoto.supplyWeb.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

/**
 * <b>Purpose</b><br>This class is the representation of an error message in the system <br>  
 *
 */

public class Message implements Serializable
{
	/**
	 * The levels are distinct bits (1, 2, 4), so they can be combined or tested with masks.
	 */
	public static final int INFO = 0x1;
	public static final int WARNING = 0x2;
	public static final int ERROR = 0x4;

	private int messageId;
	/**
	 * Constructors that take no level leave the message at INFO.
	 */
	private int messageLevel = INFO;
	private String[] paramList = null;

	public Message(int messageId)
	{
		this.messageId = messageId;
	}
	public Message(int messageLevel, int messageId)
	{
		this.messageLevel = messageLevel;
		this.messageId = messageId;
	}
	
	public Message(int messageLevel, int messageId, String elems[])
	{
		// The array is kept by reference, so later changes by the caller show up in the rendered
		// text.
		this.paramList = elems;
        this.messageLevel = messageLevel;
        this.messageId = messageId;
	}

	public Message(int messageId, String[] elems)
	{
		this.paramList = elems;
		this.messageId = messageId;
	}

	public static final Collection setMessage(int messageId)
	{
		Collection messageList = new ArrayList();
		Message message = new Message(messageId);
		messageList.add(message);
		return messageList;
	}

	public static final Collection setMessage(int messageId, String[] elems)
	{
		Collection messageList = new ArrayList();
		Message message = new Message(messageId, elems);
		messageList.add(message);
		return messageList;
	}
	
	/**
	 * A null list is replaced by a new one, so callers must keep the returned list rather than
	 * their original reference.
	 */
	public static final ArrayList addMessage(ArrayList messageList, int messageId)
	{
		if( messageList == null)
		{
			messageList = new ArrayList();
		}
		Message message = new Message(messageId);
		messageList.add(message);
		return messageList;
	}
	public static final ArrayList addMessage(ArrayList messageList, int messageId, String[] elems)
	{
		if( messageList == null)
		{
			messageList = new ArrayList();
		}
		Message message = new Message(messageId, elems);
		messageList.add(message);
		return messageList;
	}

	/**
	 * Without parameters the id-only lookup is used instead of passing an empty array.
	 */
	public String getMessage(Locale locale)
	{
		if (paramList != null)
            return MessagesHolder.getMessage(messageId, paramList, locale);
		else
    	return MessagesHolder.getMessage(messageId, locale);
	}

	public int getMessageLevel() { return messageLevel; }
	public int getMessageId() { return messageId; }
}
