package com.zalvoto.supplyWeb.processor.gateway;

/** 
 * This class holds the text lines of the message.
 * The structure allows for multiple mail lines to be created.
 */
public class XMLMessageDetailBean
{
	/**
	 * Both fields stay null until set, and line order is held as text, not a number.
	 */
	private String mail_line_order               = null;
	private String message_text                  = null;

	public String  getMail_line_order()               { return mail_line_order;                    }
	public String  getMessage_text()                  { return message_text;                       }
	/**
	 * Setters carry the "Value" suffix, unlike the getters, matching the attribute setters used
	 * elsewhere in this package.
	 */
	public void setMail_line_orderValue(String mlo)        { mail_line_order = mlo;                     }
	public void setMessage_textValue(String mt)            { message_text = mt;                         }

}
