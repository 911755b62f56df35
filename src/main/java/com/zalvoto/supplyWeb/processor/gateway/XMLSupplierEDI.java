/*
 * Holds one EDI_Data entry of a supplier: interchange control number, sender and receiver with
 * their qualifiers, message type and description as raw strings, plus public links to an EDIFACT
 * bean and an ANSI X12 bean. XMLSupplierFactory creates this object for each EDI_Data tag and sets
 * whichever bean field matches a nested EDIFACT or ansiX12 tag. The other field stays null, both
 * are set if both tags appear, and a repeated tag replaces the earlier bean.
 */
package com.zalvoto.supplyWeb.processor.gateway;

public class XMLSupplierEDI
{
   	public  XMLSupplierEDIFACTBean   xmlEdifactBean;      //(EDIFACT typeEDI), edifact bean object
   	public  XMLSupplierAnsiX12Bean   xmlAnsiX12Bean;      //(ANSI_X12 typeEDI)supplier edi ansiX12 bean object

    private String supplyWebGen = null;       //<supplyweb_generated>..</supplyweb_generated>
    private String description = null;		  //<description>..</description>
    private  String  icCtlNo = null;						  //<ic_ctl_no>..</ic_ctl_no>
    private  String  icSender = null;						  //<ic_sender>..</ic_sender>
    private  String  icSenderQual = null;  					  //<ic_sender_qual>..</ic_sender_qual>
    private  String  icReceiver = null;					      //<ic_receiver>..</ic_receiver>
    private  String  icReceiverQual = null;					  //<ic_receiver_qual>..</ic_receiver_qual>
    private  String  messageType = null;					  //<message_type>..</message_type>

	public String getSupplyWeb_generated(){return supplyWebGen;	}
	public String getDescription(){return description;	}
    /**
     * getIc_clt_no reads the same icCtlNo field that setIc_ctl_noValue writes.
     */
    public String getIc_clt_no(){return icCtlNo;}
    public String getIc_sender(){return icSender;}
    public String getIc_sender_qual(){return icSenderQual;}
    public String getIc_receiver(){return icReceiver;}
    public String getIc_receiver_qual(){return icReceiverQual;}
    public String getMessage_type(){return messageType;}

    /**
     * Setters store values unchanged, and getters return null for anything never set.
     */
    public void setSupplyweb_generatedValue(String eg){supplyWebGen = eg;}
	public void setDescriptionValue(String value){description = value;}
	public void setIc_ctl_noValue(String icn){icCtlNo = icn;}
    public void setIc_senderValue(String is){icSender = is;}
    public void setIc_sender_qualValue(String isq){icSenderQual = isq;}
    public void setIc_receiverValue(String ir){icReceiver = ir;}
    public void setIc_receiver_qualValue(String irq){icReceiverQual = irq;}
    public void setMessage_typeValue(String mt){messageType = mt;}


}
