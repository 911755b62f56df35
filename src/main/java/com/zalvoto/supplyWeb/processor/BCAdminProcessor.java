/*
 * Request handlers for barcode administration. Each handler takes the request parameter map, a
 * connection and the acting user, and returns an output map that may hold a "messageList" entry.
 * updatePrepaid, updateBuyerConfig and updateSupplierAudit end by committing the connection, and
 * they only log a failed commit. updatePrintServer and updatePrinterControl return an empty map.
 */
package com.zalvoto.supplyWeb.processor;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.barcode.BcCustomerConfigManager;
import com.zalvoto.supplyWeb.dao.bc.BcControlBean;
import com.zalvoto.supplyWeb.dao.bc.BcControlDao;
import com.zalvoto.supplyWeb.dao.bc.BcControlFilterBean;
import com.zalvoto.supplyWeb.dao.bc.BcDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public class BCAdminProcessor extends RequestProcessorImpl {
	public HashMap updatePrepaid(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException {
		// Each array holds every value sent under its parameter name; a parameter that is absent
		// gives null, and the null check in each loop then skips that loop.
		String[] licAvail = ArrayUtil.getStringValues("available1", inputParams);
		String[] licGrand = ArrayUtil.getStringValues("selected1", inputParams);
		String[] subAvail = ArrayUtil.getStringValues("available2", inputParams);
		String[] subGrand = ArrayUtil.getStringValues("selected2", inputParams);
		int ret = -1;
		
		HashMap outputParams = new HashMap();
		
		Collection suppList = new ArrayList();
		// The filter is never populated, so every filterLoad call runs the same unrestricted
		// query.
		BcControlFilterBean controlFilterBean = new BcControlFilterBean();
		BcControlBean cb = null;
			// For each value, a BC_CONTROL load is tried; if it finds nothing, an empty
			// BcControlBean is appended. For example, two values under available1 and no rows give
			// two beans in suppList.
			for (int i = 0; licAvail != null && i < licAvail.length; i++) {
				try {
					BcDaoFactory.getBcControlDao().filterLoad(controlFilterBean, con);
				}
				catch(ItemNotFoundException iaee) {
					cb = new BcControlBean();
					Debug.println(Debug.WARNING, "BCAdminProcessor:  no item on BC_CONTROL. Add a row into the table");
					suppList.add(cb);
				}
			}
			for (int i = 0; licGrand != null && i < licGrand.length; i++) {
				try {
					BcDaoFactory.getBcControlDao().filterLoad(controlFilterBean, con);
				}
				catch(ItemNotFoundException iaee) {
					cb = new BcControlBean();
					Debug.println(Debug.WARNING, "BCAdminProcessor:  no item on BC_CONTROL. Add a row into the table");
					suppList.add(cb);
				}
			}
			for (int i = 0; subAvail != null && i < subAvail.length; i++) {
				try {
					BcDaoFactory.getBcControlDao().filterLoad(controlFilterBean, con);
				}
				catch(ItemNotFoundException iaee) {
					cb = new BcControlBean();
					Debug.println(Debug.WARNING, "BCAdminProcessor:  no item on BC_CONTROL. Add a row into the table");
					suppList.add(cb);
				}
			}
			for (int i = 0; subGrand != null && i < subGrand.length; i++) {
				try {
					BcDaoFactory.getBcControlDao().filterLoad(controlFilterBean, con);
				}
				catch(ItemNotFoundException iaee) {
					cb = new BcControlBean();
					Debug.println(Debug.WARNING, "BCAdminProcessor:  no item on BC_CONTROL. Add a row into the table");
					suppList.add(cb);
				}
				
			}

		// ret picks one of four messages for values 0 to 3; any other value adds no messageList.
		if (ret == 0) {
			outputParams.put("messageList", Message.setMessage(3215));
		} else if (ret == 1) {
			outputParams.put("messageList", Message.setMessage(3216));
		} else if (ret == 2) {
			outputParams.put("messageList", Message.setMessage(3217));
		} else if (ret == 3) {
			outputParams.put("messageList", Message.setMessage(3218));
		}
		try {
			con.commit();
		} catch (SQLException sqle) {
			Debug.println(Debug.ERROR, "could not commit to database");
		}
		
		return outputParams;
	}

	public HashMap updateBuyerConfig(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException {
		// bcClient is a one-letter prefix followed by a numeric id, e.g. "f12" names facility 12
		// and "b34" names buyer 34.
		String selectedBcClient = ArrayUtil.getString("bcClient", inputParams);
		HashMap outputParams = new HashMap();
		outputParams.put("selectedBcClient", selectedBcClient);
		Long buyerId;
		boolean ret = false;
		if (selectedBcClient.startsWith("b"))
			buyerId = new Long(selectedBcClient.substring(1));
		else 
			buyerId = null;

		Long facilityId;
		if (selectedBcClient.startsWith("f"))
			facilityId = new Long(selectedBcClient.substring(1));
		else 
			facilityId = null;
		
		// The id is parsed after the first character whatever the prefix, so a non-numeric
		// remainder throws NumberFormatException.
		Long selectedBcClientId = new Long(selectedBcClient.substring(1));
		
		// For a facility, its buyer id is read from the facility row and that buyer must also
		// load. Any other prefix takes the buyer path, using the parsed id directly.
		if (facilityId != null) {
			EzFacilityBean facilityBean;
			try {
				facilityBean = EzDaoFactory.getEzFacilityDao(user).load(selectedBcClientId, con);
			} catch (ItemNotFoundException e) {
				Debug.println(Debug.ERROR, "thought to be impossible - facility cannot be loaded");
				throw new SupplyWebMessageException(1006);
			}
			buyerId = facilityBean.getEzBuyerId(); 
			try {
				EzDaoFactory.getEzBuyerDao().load(buyerId.longValue(), con);
			} catch (ItemNotFoundException e) {
				Debug.println(Debug.ERROR, "thought to be impossible - buyer cannot be loaded");
				throw new SupplyWebMessageException(1006);
			}
		}
		else {
			EzFacilityBean facilityBean = null;
			try {
				EzDaoFactory.getEzBuyerDao().load(selectedBcClientId.longValue(), con);
			} catch (ItemNotFoundException e) {
				Debug.println(Debug.ERROR, "thought to be impossible - buyer cannot be loaded");
				throw new SupplyWebMessageException(1006);
			}

			
		}
		Collection bcLabelDefListAdd = new ArrayList();
		Collection bcLabelDefListUpt = new ArrayList();
		
		// Each list is sent to BcCustomerConfigManager only when it is not empty.
		if(!bcLabelDefListAdd.isEmpty()) {
			try {
				ret = BcCustomerConfigManager.add(bcLabelDefListAdd, user, con);
	        } catch (ItemAlreadyExistsException iaee) {
	            Debug.println(Debug.WARNING
	                        , "BcCustomerConfigProcessor.add(): "
	                        + iaee);
	         
	            throw new SupplyWebMessageException(3225);
	        } catch (SupplyWebMessageException swme) {
	            // Message ids 3520 and 3530 are passed on unchanged, and every other manager
	            // message becomes 3510.
	            if (swme.getMessageId() == 3520) {
	                throw new SupplyWebMessageException(3520);
	            } else if (swme.getMessageId() == 3530){
	                throw new SupplyWebMessageException(3530);
	            } else {
	                throw new SupplyWebMessageException(3510);
	            }
	        }
	    }
		
		if(!bcLabelDefListUpt.isEmpty()) {
			// When both calls run, the update result replaces the add result in ret.
			ret = BcCustomerConfigManager.update(bcLabelDefListUpt, user, con);
		}
		// The confirmation message is added only when the last call that ran returned true.
		if (ret) {
			outputParams.put("messageList", Message.setMessage(3220));
		}
		try {
			con.commit();
		} catch (SQLException sqle) {
			Debug.println(Debug.ERROR, "could not commit to database");
		}
		return outputParams;
	}
	
	public HashMap updatePrintServer(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException {
		HashMap outputParams = new HashMap();
		return outputParams;
	}
	
	public HashMap updatePrinterControl(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException {
		HashMap outputParams = new HashMap();
		return outputParams;
	}
	
	public HashMap updateSupplierAudit(HashMap input, Connection conn, com.zalvoto.supplyWeb.account.User user) throws ParseException {
		
		HashMap output = new HashMap();
		// Parsed with the user's number locale; a ParseException reaches the caller.
		Long bcControlId = ArrayUtil.getLong("bcControlId", user.getNumberLocale(), input);
		
		BcControlDao dao = BcDaoFactory.getBcControlDao();
		
		try {
			// The loaded bean is not used; the call only checks that the row exists.
			dao.load(bcControlId, conn);
		}
		catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, "BcControl not found.");
			// A missing row only adds a message, and the method still commits and returns
			// normally.
			output.put("messageList", Message.setMessage(3110));
			
		}
		
		try {
            conn.commit();
        } catch (SQLException sqle) {
            Debug.println(Debug.ERROR, "could not commit to database");
        }
		
		return output;
	}
}
