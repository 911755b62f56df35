/*
 * Holds one receipt detail line as raw strings: part numbers, PO reference, quantities, reason and
 * signal fields. XMLReceiptFactory creates one for each "receipt_detail" element and appends it to
 * the receipt's details list. The set...Value methods are then used to fill it, and the plain
 * getters read it back. No value is parsed, so quantities and codes stay the text they were given.
 */
package com.zalvoto.supplyWeb.processor.gateway;

/**
 * Every field starts null and stays null until its setter is called, so readers must allow for
 * missing values.
 */
public class XMLReceiptDetailBean {
	private String dock_code 			= null;
	private String cust_part_no 		= null;				
	private String vendor_part_no 		= null;						
	private String model_id			= null;			
	private String engineering_level	= null;									
	private String po_number			= null;			
	private String po_line_no			= null;			
	/**
	 * The quantity fields are separate strings, and the class neither computes nor checks any
	 * relation between shipped, received, accepted and rejected amounts.
	 */
	private String ship_quantity		= null;					
	private String received_quantity	= null;					
	private String quantity_accepted	= null;					
	private String quantity_rejected	= null;					
	private String reason_code			= null;			
	private String reason_text			= null;			
	private String pull_signal	 		= null;			
	private String cum_received_qty		= null;			

	/**
	 * Getters return the stored string as is, or null if it was never set.
	 */
	public String getDock_code()	{ return dock_code; }
	public String getCust_part_no()	{ return cust_part_no; }			
	public String getVendor_part_no()	{ return vendor_part_no; }					
	public String getModel_id()	{ return model_id; }		
	public String getEngineering_level()	{ return engineering_level; }								
	public String getPo_number()	{ return po_number; }		
	public String getPo_line_no()	{ return po_line_no; }		
	public String getShip_quantity()	{ return ship_quantity; }			
	public String getReceived_quantity()	{ return received_quantity; }			
	public String getQuantity_accepted()	{ return quantity_accepted; }				
	public String getQuantity_rejected()	{ return quantity_rejected; }			
	public String getCum_received_qty()	{ return cum_received_qty; }		
	public String getReason_code()	{ return reason_code; }		
	public String getReason_text()	{ return reason_text; }		
	public String getPull_signal()	{ return pull_signal; }	

	/**
	 * Each setter overwrites the field with its argument, null and empty strings included.
	 */
	public void setDock_codeValue(String dcd)	{ dock_code = dcd; }

	public void setCust_part_noValue(String cpn)	{ cust_part_no = cpn; }			

	public void setVendor_part_noValue(String vpn)	{ vendor_part_no = vpn; }					

	public void setModel_idValue(String mid)	{ model_id = mid; }		

	public void setEngineering_levelValue(String el)	{ engineering_level = el; }									

	public void setPo_numberValue(String pn)	{ po_number = pn; }		

	public void setPo_line_noValue(String pln)	{ po_line_no = pln; }		

	public void setShip_quantityValue(String sq)	{ ship_quantity = sq; }			

	public void setReceived_quantityValue(String rq)	{ received_quantity = rq; }			

	public void setQuantity_acceptedValue(String qa)	{ quantity_accepted = qa; }				

	public void setQuantity_rejectedValue(String qr)	{ quantity_rejected = qr; }			

	public void setCum_received_qtyValue(String crq)	{ cum_received_qty = crq; }		

	public void  setReason_codeValue(String rcd)	{ reason_code = rcd; }		

	public void  setReason_textValue(String rt)	{ reason_text = rt; }		

	public void  setPull_signalValue(String ps)	{ pull_signal = ps; }		
}
