/*
 * Holds a message's header fields as plain strings. XMLMessageFactory creates one per
 * message_header block, stores it in the parent XMLMessage's headerBean and returns it, so these
 * setters fill it and the getters read it back.
 */
package com.zalvoto.supplyWeb.processor.gateway;

public class XMLMessageHeaderBean
{
	/**
	 * Every field starts null, and a getter returns null for any field whose setter was never
	 * called.
	 */
	private String facility_id                  = null;
	private String supplier_id                  = null;
	private String supplier_description         = null;
	private String message_subject              = null;
	private String message_date                 = null;
	private String message_time                 = null;

	public String  getFacility_id()                  { return facility_id;                        }
	public String  getSupplier_id()                  { return supplier_id;                        }
	public String  getSupplier_description()         { return supplier_description;               }
	public String  getMessage_subject()              { return message_subject;                    }
	public String  getMessage_date()                 { return message_date;                       }
	public String  getMessage_time()                 { return message_time;                       }

	/**
	 * Setters carry a Value suffix that the getters lack. Each stores its argument as given, with
	 * no trimming or checks, so the date and time stay in whatever text form they arrive.
	 */
	public void setFacility_idValue(String fid)           { facility_id = fid;                         }
	public void setSupplier_idValue(String sid)           { supplier_id = sid;                         }
	public void setSupplier_descriptionValue(String sd)       { supplier_description = sd;                 }
	public void setMessage_subjectValue(String ms)         { message_subject = ms;                      }
	public void setMessage_dateValue(String md)           { message_date = md;                         }
	public void setMessage_timeValue(String mt)           { message_time = mt;                         }
}
