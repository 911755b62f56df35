/*
 * Builds the output maps for the publish, receive and certificate-required host screens.
 * loadHostCollection finds the send hosts for a buyer, or for a supplier through its
 * buyer-supplier record, and wraps each one in a Host. getPublishFiles and getReceiveFiles use
 * that list to pick the requested host, or the only host when none is named. They reload the
 * host's profile and attach either an FTP file listing or its export file logs.
 * listCertRequiredHostProfiles resolves a COMPANY_SEL key, made of a localized prefix plus an id,
 * and filters the van host view by it; the static optionValue, displayText and selected helpers
 * build keys and labels with the same prefixes.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.gateway.client.GatewayDelegate;
import com.zalvoto.supplyWeb.account.BuyerSupplier;
import com.zalvoto.supplyWeb.account.BuyerSupplierManager;
import com.zalvoto.supplyWeb.account.Supplier;
import com.zalvoto.supplyWeb.account.SupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerDao;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierDao;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwDocumentTypeBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileDao;
import com.zalvoto.supplyWeb.dao.gw.GwVanHostViewBean;
import com.zalvoto.supplyWeb.dao.gw.GwVanHostViewDao;
import com.zalvoto.supplyWeb.dao.gw.GwVanHostViewFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.gateway.FileLogManager;
import com.zalvoto.supplyWeb.gateway.HostManager;
import com.zalvoto.supplyWeb.gateway.to.Host;
import com.zalvoto.supplyWeb.model.swEnum.GwHostProtocolTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.MessagesHolder;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

public class CommunicationPresenter extends ResponsePresenterImpl {
	/**
	 * Picks the host source by user type. A buyer passes its own buyer bean, and a supplier is
	 * resolved through its buyer-supplier record to a Supplier whose bean is passed. Any other
	 * user type leaves sendHostBeans null, which gives an empty list and a warning. An
	 * ItemNotFoundException from any lookup becomes message 9209.
	 */
	private Collection loadHostCollection(User user, Connection conn) throws SupplyWebMessageException {
		Collection sendHostBeans = null;
		Collection hosts = null;
		try {
			GwHostProfileDao gwHostProfileDao = GwDaoFactory.getGwHostProfileDao();
			// The name ordering is set on the DAO before HostManager uses it to list hosts.
			gwHostProfileDao.setOrderByHostNm();

			if (UserTypeEnum.BUYER.equals(user.getUserTypeEnum())) {
				sendHostBeans = HostManager.listSendHostBeans(user.getEzBuyerBean(), gwHostProfileDao, conn);
			} else if (UserTypeEnum.SUPPLIER.equals(user.getUserTypeEnum())) {
				BuyerSupplier buyerSupplier = BuyerSupplierManager.getBuyerSupplier(user, conn);
				Supplier supplier = SupplierManager.load(buyerSupplier.buyerSupplierBean.getEzSupplierId(), conn);
				// The supplier branch sets up its own DAO with the same name ordering.
				GwHostProfileDao dao = GwDaoFactory.getGwHostProfileDao();
                dao.setOrderByHostNm();

				sendHostBeans = HostManager.listSendHostBeans(supplier.supplierBean, dao, conn);
			}

			hosts = new ArrayList();

			// Returns the empty list, not null, so callers can still call size() on the result.
			if (sendHostBeans == null) {
				Debug.println(Debug.WARNING, "Couldn't find any hosts for the current user.");
				return hosts;
			}

			Iterator iter = sendHostBeans.iterator();
			while (iter.hasNext()) {
				// Each bean gets a fresh Host with only hostProfileBean set; the FTP list and
				// export files stay at their defaults.
				Host host = new Host();
				host.hostProfileBean = (GwHostProfileBean)iter.next();
				hosts.add(host);
			}

			return hosts;
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.WARNING, "Couldn't find any hosts for the current user.");
			throw new SupplyWebMessageException(9209);
		}
	}

	public static Host loadFTPAndGetFileList(Host host) throws SupplyWebMessageException {
		// Callers must use the returned Host, because the delegate may hand back a different
		// object from the one passed in.
		host = GatewayDelegate.getInstance().loadFTPAndGetFileList(host);
		return host;
	}

	/**
	 * Puts hostList into the output first, so the screen always gets it. It adds "host" only when
	 * a profile is resolved, and adds "messageList" 9001 when the profile lookup fails.
	 */
	public HashMap getPublishFiles(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException {
		Host host = null;
		HashMap outputParams = new HashMap();

		// Parsed with the user's number locale; null when the parameter is absent.
		Long gwHostProfileId = ArrayUtil.getLong("gwHostProfileId", user.getNumberLocale(), inputParams);
		Collection hostList = loadHostCollection(user, con);

		outputParams.put("hostList", hostList);

		// no host chosen and no single host to default to
		if (((gwHostProfileId == null) && ((hostList != null) && (hostList.size() != 1))) || (hostList == null)) {
				return outputParams;
		}

		if ((gwHostProfileId == null) && (hostList.size() == 1)) {
				host = (Host)ArrayUtil.getFirstElement(hostList);
				// Takes the pk of the single host. The profile is then reloaded by that pk below,
				// and the reloaded Host replaces the one taken from the list.
				gwHostProfileId = new Long(host.hostProfileBean.getPk());
		}

		try {
			GwHostProfileBean gwHostProfileBean = GwDaoFactory.getGwHostProfileDao().load(gwHostProfileId.longValue(), con);
			host = new Host();
			host.hostProfileBean = gwHostProfileBean;
			// Only FTP hosts get a remote file listing; hosts using other protocols are returned
			// with their profile alone.
			if (GwHostProtocolTypeEnum.FTP.matches(gwHostProfileBean)) {
				try {
					host = loadFTPAndGetFileList(host);
				} catch (SupplyWebMessageException eme) {
					Debug.println(Debug.ERROR, "Couldn't get a list of files for some reason.");
				}
			}

			outputParams.put("host", host);
		} catch (ItemNotFoundException infe) {
			// The warning names the buyer or the buyer-supplier link, depending on user type.
			// Either way the output gets message 9001 and no "host" entry.
			if (UserTypeEnum.BUYER.equals(user.getUserTypeEnum())) {
				Debug.println(Debug.WARNING, new StringBuffer()
								.append("Publish hosts not defined for buyer - ")
                                .append(user.getEzBuyerBean().getBuyerNm())
                                .toString()
                	        );
            } else if (UserTypeEnum.SUPPLIER.equals(user.getUserTypeEnum())) {
				Debug.println(Debug.WARNING, new StringBuffer()
								.append("Publish hosts not defined for supplier - ")
                                .append(user.getEzBuyerSupplierBean().getBuyerSupplierNm())
                                .toString()
                	        );
            }

            outputParams.put("messageList", Message.setMessage(9001));
		}

		return outputParams;
	}

	/**
	 * Keys each document type by its pk wrapped as a Long; if two beans share a pk, the later one
	 * wins. An ItemNotFoundException from the load reaches the caller.
	 */
	public HashMap getGwDocumentTypeBeanHashMap(Connection con) throws ItemNotFoundException {
		Collection gwDocumentTypeBeanList = GwDaoFactory.getGwDocumentTypeDao().load(con);

		HashMap gwDocumentTypeBeanHashMap = new HashMap();
		Iterator gwDocumentTypeBeanListIter = gwDocumentTypeBeanList.iterator();
		while (gwDocumentTypeBeanListIter.hasNext()) {
			GwDocumentTypeBean gwDocumentTypeBean = (GwDocumentTypeBean)gwDocumentTypeBeanListIter.next();
			gwDocumentTypeBeanHashMap.put(new Long(gwDocumentTypeBean.getPk()), gwDocumentTypeBean);
		}

		return gwDocumentTypeBeanHashMap;

	}

	/**
	 * Returns an empty map whatever the input.
	 */
	public HashMap getPublishFilesStatus(HashMap input, Connection conn, User user) {
		HashMap output = new HashMap();
		return output;
	}

	/**
	 * Returns an empty map whatever the input.
	 */
	public HashMap getReceiveFilesStatus(HashMap input, Connection conn, User user) {
		HashMap output = new HashMap();
		return output;
	}

  	/**
  	 * Chooses the host the same way as getPublishFiles, then attaches the host's export file logs
  	 * and a map of document types in place of an FTP listing.
  	 */
  	public HashMap getReceiveFiles(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException {
  		HashMap outputParams = new HashMap();

		Collection hostList = loadHostCollection(user, con);
		outputParams.put("hostList", hostList);

  		Host host = null;

		Long gwHostProfileId = ArrayUtil.getLong("gwHostProfileId", user.getNumberLocale(), inputParams);

		// no host chosen and no single host to default to
		if (((gwHostProfileId == null) && ((hostList != null) && (hostList.size() != 1)))
				|| (hostList == null)) {
				return outputParams;
		}

		if ((gwHostProfileId == null) && (hostList.size() == 1)) {
				host = (Host)ArrayUtil.getFirstElement(hostList);
				gwHostProfileId = new Long(host.hostProfileBean.getPk());
		}

  		try {
			GwHostProfileBean gwHostProfileBean = GwDaoFactory.getGwHostProfileDao().load(gwHostProfileId.longValue(), con);

			host = new Host();
			host.hostProfileBean = gwHostProfileBean;

			try {
				boolean manualExport = true;
				// Lists export file logs with the manual-export flag set to true.
				host.exportFiles = FileLogManager.listExportFileLogBeans(host.hostProfileBean, manualExport, con);

			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.WARNING, new StringBuffer()
									.append("There are no files to receive for this host-id = ")
									.append(host.hostProfileBean.getGwHostProfileId())
									.toString()
						);

				// When there are no logs, ftpList holds message 9003 and exportFiles is left
				// unset; the host is still put into the output.
				host.ftpList = new Message(9003);
			}

			outputParams.put("host", host);

			// If no document types are found, the outer catch runs after "host" has already been
			// put. The output then holds both the host and message 9001.
			HashMap gwDocumentTypeBeanHashMap = getGwDocumentTypeBeanHashMap(con);
			outputParams.put("gwDocumentTypeBeanHashMap", gwDocumentTypeBeanHashMap);

  		} catch (ItemNotFoundException infe) {
			if (UserTypeEnum.BUYER.equals(user.getUserTypeEnum())) {
				Debug.println(Debug.WARNING, new StringBuffer()
								.append("Receive hosts not defined for buyer - ")
                                .append(user.getEzBuyerBean().getBuyerNm())
                                .toString()
                	        );
            } else if (UserTypeEnum.SUPPLIER.equals(user.getUserTypeEnum())) {
				Debug.println(Debug.WARNING, new StringBuffer()
								.append("Receive hosts not defined for supplier - ")
                                .append(user.getEzBuyerSupplierBean().getBuyerSupplierNm())
                                .toString()
                	        );
            }

            outputParams.put("messageList", Message.setMessage(9001));
  		}

		return outputParams;
  	}

  	/**
  	 * Loads every buyer and supplier for the company selector. It fixes the current selection,
  	 * defaulting it when none is given, and loads the certificate-required hosts for that
  	 * selection. A failed buyer load stops the method with message 2201, and a failed supplier
  	 * load with message 2184.
  	 */
  	public HashMap listCertRequiredHostProfiles(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException {
		HashMap outparam = new HashMap();

		Collection buyers = null, suppliers = null;

        try {
            EzBuyerDao dao = EzDaoFactory.getEzBuyerDao();
            dao.setOrderByBuyerNm();

            buyers = dao.load(conn);
            outparam.put("buyers",buyers);

        } catch (ItemNotFoundException e) {
			Debug.println(Debug.INFO, "No buyer found.");
            throw new SupplyWebMessageException(2201);
        }

        try {
            EzSupplierDao dao = EzDaoFactory.getEzSupplierDao();
			dao.setOrderBySupplierNm();

            suppliers = dao.load(conn);
            outparam.put("suppliers",suppliers);

        } catch (ItemNotFoundException e) {
            Debug.println(Debug.INFO,"No supplier found.");
            throw new SupplyWebMessageException(2184);
        }

        String companySel = ArrayUtil.getString("COMPANY_SEL", inputParams);
        if (companySel == null) {
			// With no COMPANY_SEL, the first buyer becomes the selection, for example the 2176
			// message followed by buyer id 42. The supplier branch runs only when the buyer load
			// returned null.
			if (buyers != null) {
				EzBuyerBean buyerBean = (EzBuyerBean)buyers.iterator().next();
				companySel = new StringBuffer()
								.append(MessagesHolder.getMessage(2176, user.getLocale()))
								.append(buyerBean.getEzBuyerId())
								.toString();
			} else {
				EzSupplierBean supplierBean = (EzSupplierBean)suppliers.iterator().next();
				companySel = new StringBuffer()
								.append(MessagesHolder.getMessage(2177, user.getLocale()))
								.append(supplierBean.getEzSupplierId())
								.toString();
			}
        }

        Debug.println(Debug.INFO, new StringBuffer().append("COMPANY_SEL = ").append(companySel).toString());
		outparam.put("COMPANY_SEL", companySel);

        Collection certRequiredHosts = getCertRequiredHostsList(companySel, conn, user.getLocale());
        outparam.put("certRequiredHosts", certRequiredHosts);

        try {
			String lexicomHome = "";
			// LEXICOM_HOME is always put as an empty string; the catch falls back to "unknown".
			outparam.put("LEXICOM_HOME",lexicomHome);
        } catch(Exception e) {
			outparam.put("LEXICOM_HOME","unknown");
        }

        return outparam;

	}

	/**
	 * Returns null for a null ident, and also when no matching host is found. The buyer flag comes
	 * from the 2176 prefix alone, so an ident with the supplier prefix, or a bare number, is
	 * looked up by supplier id.
	 */
	private Collection getCertRequiredHostsList(String ident, Connection conn, Locale locale) {
		if (ident == null) {
			return null;
		}

		long id = getId(ident, locale);

		Debug.println(Debug.INFO, new StringBuffer()
									.append("id = ").append(id)
									.append(" ident = ").append(ident)
									.toString()
							);

		try {
			return loadCertRequiredHosts(id, conn, ident.startsWith(MessagesHolder.getMessage(2176, locale)));
		} catch (ItemNotFoundException ine) {
			Debug.println(Debug.INFO, "No hosts with cert required found.");
			return null;
		}

	}

	/**
	 * Removes the localized prefix and parses the rest. For the 2176 message followed by 42 it
	 * returns 42, and a bare "42" also gives 42. Any text that is not a number throws
	 * NumberFormatException, which no caller here catches.
	 */
	private long getId(String ident, Locale locale) {
		if (ident.startsWith(MessagesHolder.getMessage(2176, locale))) {			// buyer
			return Long.parseLong(ident.substring(MessagesHolder.getMessage(2176, locale).length()));	// id
		} else if (ident.startsWith(MessagesHolder.getMessage(2177, locale))) {	// supplier
			return Long.parseLong(ident.substring(MessagesHolder.getMessage(2177, locale).length()));	// id
		} else {
			return Long.parseLong(ident);
		}
	}

	/**
	 * Filters the van host view by the buyer id or the supplier id, never both, and always adds
	 * certRequiredYn true.
	 */
	private Collection loadCertRequiredHosts(long id, Connection conn, boolean isBuyer) throws ItemNotFoundException {
		Debug.println(Debug.INFO, new StringBuffer()
									.append("id = ").append(id)
									.append(" isBuyer = ").append(isBuyer)
									.toString()
							);

		GwVanHostViewDao dao = GwDaoFactory.getGwVanHostViewDao();
		GwVanHostViewFilterBean filter = new GwVanHostViewFilterBean();
		if (isBuyer) {
			filter.setEzBuyerId(new Long(id));
		} else {
	  		filter.setEzSupplierId(new Long(id));
		}
		filter.setCertRequiredYn(Boolean.TRUE);

		return dao.filterLoad(filter, conn);
	}

	/**
	 * Builds option keys in the prefix-plus-id form that getId parses back, so a submitted
	 * COMPANY_SEL resolves to the same company. Certificate hosts use their bare host profile id.
	 * An unknown attrName gives a single space.
	 */
	public static String optionValue(Object obj, String attrName, Locale locale) {
		if (attrName.compareTo("buyers") == 0) {
			return new StringBuffer()
							.append(MessagesHolder.getMessage(2176, locale))
							.append(((EzBuyerBean)obj).getEzBuyerId())
							.toString();
		} else if (attrName.compareTo("suppliers") == 0) {
			return new StringBuffer()
						.append(MessagesHolder.getMessage(2177, locale))
						.append(((EzSupplierBean)obj).getEzSupplierId())
						.toString();
		} else if (attrName.compareTo("certRequiredHosts") == 0) {
			return String.valueOf(((GwVanHostViewBean)obj).getGwHostProfileId());
		} else {
			return " ";
		}
	}

	/**
	 * Builds labels: buyers and suppliers as their prefix plus name, certificate hosts as "serial
	 * - host name - user id". An unknown attrName gives a single space.
	 */
	public static String displayText(Object obj, String attrName, Locale locale) {
		if (attrName.compareTo("buyers") == 0) {
			return new StringBuffer()
							.append(MessagesHolder.getMessage(2176, locale))
							.append(((EzBuyerBean)obj).getBuyerNm())
							.toString();
		} else if (attrName.compareTo("suppliers") == 0) {
			return new StringBuffer()
							.append(MessagesHolder.getMessage(2177, locale))
							.append(((EzSupplierBean)obj).getSupplierNm())
							.toString();
		} else if (attrName.compareTo("certRequiredHosts") == 0) {
			return new StringBuffer()
							.append(((GwVanHostViewBean)obj).getVanHostSn())
							.append(" - ").append(((GwVanHostViewBean)obj).getHostNm())
							.append(" - ").append(((GwVanHostViewBean)obj).getUserIdTx())
							.toString();
		} else {
			return " ";
		}
	}

	/**
	 * Returns "selected" when this object's option value equals the given one, for example the
	 * 2176 message followed by 42 matching COMPANY_SEL; otherwise it returns a space. The selected
	 * argument must not be null, because compareTo throws on null.
	 */
	public static String selected(Object obj, String attrName, String selected, Locale locale) {
		if (optionValue(obj, attrName, locale).compareTo(selected) == 0) {
			return "selected";
		} else {
			return " ";
		}
	}
}
