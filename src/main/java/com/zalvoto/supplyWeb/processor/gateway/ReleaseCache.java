/*
 * Builds an in-memory cache of the facilities, ship-tos, buyer-suppliers, units of measure and
 * buyer parts named in a batch of gateway XML files, resolving any it has not seen through the
 * database and CoreFactory. init opens one pooled connection and hands it to the nested SAX
 * handler, which parses the files in order. Each document header, when it closes, resolves a
 * facility, then a ship-to, then a supplier. Each part detail, when it closes, resolves a unit of
 * measure and a part. While the loading flag is set, most lookups return null on a miss so the
 * handler can fill the gap; after loading they raise error 1006. The current* fields carry the
 * last facility, ship-to and supplier matched, so each part is tied to the header context in
 * force.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.Address;
import com.zalvoto.supplyWeb.account.AddressManager;
import com.zalvoto.supplyWeb.account.Buyer;
import com.zalvoto.supplyWeb.account.BuyerCharacteristicsManager;
import com.zalvoto.supplyWeb.account.BuyerSupplier;
import com.zalvoto.supplyWeb.account.CountryManager;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.GwBuyerSupplierManager;
import com.zalvoto.supplyWeb.account.Shipto;
import com.zalvoto.supplyWeb.account.StateProvinceManager;
import com.zalvoto.supplyWeb.account.SupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.UserManager;
import com.zalvoto.supplyWeb.dao.ez.EzAddressBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerDefltReplTypeBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerDefltReplTypeFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeBean;
import com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.ff.FfDaoFactory;
import com.zalvoto.supplyWeb.dao.ff.FfDefinitionFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.RequiredDataMissingException;
import com.zalvoto.supplyWeb.model.swEnum.GwDocTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.part.BuyerPart;
import com.zalvoto.supplyWeb.part.Measurement;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.ProfileTimer;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;
import com.zalvoto.supplyWeb.util.TimeZoneManager;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TimeZone;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.AttributeList;
import org.xml.sax.HandlerBase;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Use in this order: construct, call init, then call initFlexFields and the lookups; before init
 * the collections are null.
 */
public class ReleaseCache {
	private ReleaseProcessor processor;
	private GwDocTypeEnum docType;
	/**
	 * True only while init runs; the finally block clears it even when parsing fails, so lookups
	 * go back to throwing.
	 */
	private boolean loading;

	private Buyer buyer;
	/**
	 * Holds at most one default replacement type per cached facility, added after every file is
	 * parsed; facilities with none are skipped.
	 */
	private Collection buyerDefltReplTypes;
	private Collection facilities;
	private Collection shipTos;
	private Collection buyerSuppliers;
	private Collection buyerParts;
	private Collection ezOrderMeasureTypeBeans;
        /**
         * Keys are a related element code, an underscore, then a facility pk or the text NULL for
         * buyer-wide entries; values are the filterLoad collections.
         */
        private HashMap flexFieldHashMap;

	/**
	 * Set by successful lookups as well as by the parser, so any lookup call changes which
	 * facility, ship-to or supplier a later new part is attached to.
	 */
	private EzFacilityBean currentEzFacilityBean = null;
	private EzShipToBean currentEzShipToBean = null;
	private EzBuyerSupplierBean currentEzBuyerSupplierBean = null;

	/**
	 * docType is used only to filter default replacement types in init.
	 */
	public ReleaseCache(ReleaseProcessor processor, GwDocTypeEnum docType) {
		this.processor = processor;
		this.docType = docType;
	}

	/**
	 * Resets every collection, so a second call discards the earlier cache. Each file path is
	 * baseFilePath, a slash, then the logged file name; for example, base /in and name r1.xml give
	 * /in/r1.xml. A missing file or a directory raises error 9011 before later files are parsed,
	 * and records already written for earlier files remain.
	 */
	public void init(Buyer buyer, String baseFilePath, Collection gwFileLogBeans) throws IOException, SQLException {
		this.buyer = buyer;
		loading = true;
		Connection conn = null;
		ProfileTimer pt = new ProfileTimer();

		buyerDefltReplTypes = new ArrayList();
		facilities = new ArrayList();
		shipTos = new ArrayList();
		buyerSuppliers = new ArrayList();
		buyerParts = new ArrayList();
		ezOrderMeasureTypeBeans = new ArrayList();
                flexFieldHashMap = new HashMap();

		try {
			pt.start("ReleaseCache");
			conn = ConnectionPool.getConnection();
			// With auto-commit on, each write made by the parser commits as its own statement, so
			// a failure in a later file does not undo earlier ones.
			conn.setAutoCommit(true);
			// The parser borrows this connection and never returns it; ownership stays here and
			// ends in the finally block.
			ReleaseParser parser = new ReleaseParser(this);
			parser.init(this.buyer, conn);

			Iterator i = gwFileLogBeans.iterator();
			while (i.hasNext()) {
				GwFileLogBean gwFileLogBean = (GwFileLogBean) i.next();
				File xmlFile = new File(baseFilePath + "/" + gwFileLogBean.getSupplyWebFileNm());
				if (!xmlFile.exists()) {
					Debug.println(Debug.ERROR, "could not locate file " + gwFileLogBean.getSupplyWebFileNm());
					throw new SupplyWebSystemError(9011);
				}
				if (!xmlFile.isFile()) {
					Debug.println(Debug.ERROR, "file is a directory: " + gwFileLogBean.getSupplyWebFileNm());
					throw new SupplyWebSystemError(9011);
				}
				Debug.println(Debug.INFO, "parsing file " + xmlFile.getCanonicalPath());
				parser.parse(xmlFile, buyer);
				Debug.println(Debug.INFO, "parsing complete");
			}

			// Runs only after all files are parsed, because the facility list is complete only
			// then.
			Iterator i1 = facilities.iterator();
			while (i1.hasNext()) {
				Facility fac = (Facility) i1.next();
				EzBuyerDefltReplTypeFilterBean filter = new EzBuyerDefltReplTypeFilterBean();
				filter.setEzBuyerCharsId(new Long(fac.buyerCharsBean.getEzBuyerCharsId()));
				filter.setGwDocumentTypeId(new Long(docType.getId()));
				try {
					// Takes the first row of the filtered result; a facility with no row for this
					// document type just logs a warning.
					EzBuyerDefltReplTypeBean replType = (EzBuyerDefltReplTypeBean) EzDaoFactory.getEzBuyerDefltReplTypeDao().filterLoad(filter, conn).iterator().next();
					buyerDefltReplTypes.add(replType);
				} catch (ItemNotFoundException e) {
					Debug.println(Debug.WARNING, "no repl type for this facility");
				}
			}
		} finally {
			loading = false;
			// Runs even when getConnection failed, in which case conn is still null.
			ConnectionPool.returnConnection(conn);
			pt.stop();
		}
	}
        
        /**
         * Returns the live map, so callers see and share later changes.
         */
        public HashMap getFlexFieldCache() {
            return flexFieldHashMap;
        }
        
        /**
         * Needs init first: the facility null check returns early if init never ran, and the buyer
         * set by init supplies the filter's buyer id. One filter object is reused, so each pass
         * sets the facility id and the code before querying. For example, code PART with facility
         * pk 42 is stored under PART_42, and the buyer-wide pass stores it under PART_NULL. A
         * repeated code overwrites the earlier entry for the same key.
         */
        public void initFlexFields(String[] flexFieldReleatedCodes) {
            
            if  (facilities == null) {
                return;
            }
            
            Debug.println(Debug.INFO, "ReleaseCache.initFlexFields() ... ");
            
            FfDefinitionFilterBean ffFilter = new FfDefinitionFilterBean();
            ffFilter.setEzBuyerId(new Long(buyer.buyerBean.getPk()));
            ffFilter.setActiveYn(Boolean.TRUE);
            Connection conn = null;            
            try {
                // Auto-commit is not set here, unlike in init; this method only reads.
                conn = ConnectionPool.getConnection();
                // Get flex fields for each facility
                Iterator facIt = facilities.iterator();
                while(facIt.hasNext()) {
                    Facility fac = (Facility) facIt.next();
                    ffFilter.setEzFacilityId(new Long(fac.facilityBean.getPk()));
                    for (int i=0; i<flexFieldReleatedCodes.length; i++) {
                        ffFilter.setRelatedElementCd(flexFieldReleatedCodes[i]);                        
                        Collection coll = null;
                        try {
                            coll = FfDaoFactory.getFfDefinitionDao().filterLoad(ffFilter, conn);
                            String hashmapId = flexFieldReleatedCodes[i] + "_" + String.valueOf(fac.facilityBean.getPk());
                            Debug.println(Debug.INFO, "Flex field cache loaded for type " + flexFieldReleatedCodes[i] + " for exFacilityId:" + fac.facilityBean.getExFacilityIdTx() +" pk=" + fac.facilityBean.getPk());
                            flexFieldHashMap.put(hashmapId, coll);
                        } catch (ItemNotFoundException infe) {
                            // No flex field for this code is not an error; nothing is logged.
                            ffFilter.setRelatedElementCd(null);
                        }
                    }
                }
                
                // Get flex fields that apply to all facilities of the buyer
                ffFilter.setEzFacilityId(null);
                // Clearing the facility id alone would drop the condition, so the IS_NULL operator
                // is set to match only definitions with no facility.
                ffFilter.setOpEzFacilityId(FilterBeanOp.IS_NULL);
                for (int i=0; i<flexFieldReleatedCodes.length; i++) {
                    ffFilter.setRelatedElementCd(flexFieldReleatedCodes[i]);                      
                    Collection coll = null;
                    try {
                        coll = FfDaoFactory.getFfDefinitionDao().filterLoad(ffFilter, conn);
                        String hashmapId = flexFieldReleatedCodes[i] + "_" + "NULL";
                        Debug.println(Debug.INFO, "Flex field cache loaded for type " + flexFieldReleatedCodes[i] + " for all facilities entry");
                        flexFieldHashMap.put(hashmapId, coll);
                    } catch (ItemNotFoundException infe) {
                        // No flex field for this code is not an error; nothing is logged.
                        ffFilter.setRelatedElementCd(null);
                    }
                }                
            } finally {
                ConnectionPool.returnConnection(conn);
            }
        }

	/**
	 * Linear, case-insensitive match on the external facility id. A null exId never matches,
	 * because equalsIgnoreCase returns false for null. On a hit, the matched bean becomes the
	 * current facility.
	 */
	public Facility getFacilityWrapperByExId(String exId) {
		Iterator i = facilities.iterator();
		while (i.hasNext()) {
			Facility fac = (Facility) i.next();
			if (fac.facilityBean.getExFacilityIdTx().equalsIgnoreCase(exId)) {
				currentEzFacilityBean = fac.facilityBean;
				return fac;
			}
		}
		// During init a miss returns null so handleHeader can load the facility. Afterwards a miss
		// prints a stack trace and throws error 1006.
		if (loading) {
			return null;
		}
		Debug.printStack("facility is not found!!!", new Exception());
		throw new SupplyWebSystemError(1006);
	}

	/**
	 * Same search and side effect as getFacilityWrapperByExId, but returns only the bean.
	 */
	public EzFacilityBean getEzFacilityBeanByExId(String exId) {
		Iterator i = facilities.iterator();
		while (i.hasNext()) {
			Facility fac = (Facility) i.next();
			if (fac.facilityBean.getExFacilityIdTx().equalsIgnoreCase(exId)) {
				currentEzFacilityBean = fac.facilityBean;
				return fac.facilityBean;
			}
		}
		if (loading) {
			return null;
		}
		Debug.printStack("facility is not found!!!", new Exception());
		throw new SupplyWebSystemError(1006);
	}

	/**
	 * Returns the live list, not a copy.
	 */
	public Collection getFacilities() {
		return facilities;
	}

	public Collection getBuyerSuppliers() {
		return buyerSuppliers;
	}

	/**
	 * Case-insensitive match on the external supplier id, which the parser has already replaced
	 * with the internal cross-reference id. A hit becomes the current buyer-supplier.
	 */
	public BuyerSupplier getBuyerSupplierByExSupplierIdTx(String exId) {
		Iterator i = buyerSuppliers.iterator();
		while (i.hasNext()) {
			BuyerSupplier bs = (BuyerSupplier) i.next();
			if (bs.buyerSupplierBean.getExSupplierIdTx().equalsIgnoreCase(exId)) {
				currentEzBuyerSupplierBean = bs.buyerSupplierBean;
				return bs;
			}
		}
		if (loading) {
			return null;
		}
		Debug.printStack("buyer supplier is not found!!!", new Exception());
		throw new SupplyWebSystemError(1006);
	}

	/**
	 * Returns at once if a cached buyer-supplier has this pk, so no duplicate is added. Otherwise
	 * it loads the record as the release-processor user and appends it, without changing the
	 * current supplier. If the record is not found, it logs and returns.
	 */
	public void addClearedBuyerSupplierDemand(long buyerSupplierId) {
		Iterator i = buyerSuppliers.iterator();
		while (i.hasNext()) {
			BuyerSupplier bs = (BuyerSupplier) i.next();
			if (bs.buyerSupplierBean.getEzBuyerSupplierId() == buyerSupplierId) {
				return;
			}
		}
		Connection conn = null;
		try {
			conn = ConnectionPool.getConnection();
			User user = UserManager.loadUser(UserManager.RELEASE_PROCESSOR);
			BuyerSupplier buyerSupplier = GwBuyerSupplierManager.load(buyerSupplierId, conn, user);
			buyerSuppliers.add(buyerSupplier);
		} catch (ItemNotFoundException e) {
			Debug.printStack("could not find existing buyersupplier!", e);
			return;
		} finally {
			ConnectionPool.returnConnection(conn);
		}
	}

	/**
	 * A match needs both the external ship-to id (ignoring case) and the facility pk. The same
	 * ship-to code under two facilities therefore makes two separate entries. A hit becomes the
	 * current ship-to.
	 */
	public Shipto getShipToByExId(EzFacilityBean fac, String exId) {
		Iterator i = shipTos.iterator();
		while (i.hasNext()) {
			Shipto st = (Shipto) i.next();
			if (st.shiptoBean.getExShipToIdTx().equalsIgnoreCase(exId) && fac.getEzFacilityId() == st.shiptoBean.getEzFacilityId().longValue()) {
				currentEzShipToBean = st.shiptoBean;
				return st;
			}
		}
		if (loading) {
			return null;
		}
		Debug.printStack("shipto is not found!!!", new Exception());
		throw new SupplyWebSystemError(1006);
	}

	/**
	 * Unlike the other lookups, a miss here returns null both during and after loading; only the
	 * warning differs. Resolving the facility first also makes it the current facility.
	 */
	public EzBuyerDefltReplTypeBean getEzBuyerDefltReplTypeBeanByFacExId(String exId) {
		EzBuyerCharsBean theChars = getEzBuyerCharsBeanByFacsExId(exId);
		Iterator i = buyerDefltReplTypes.iterator();
		while (i.hasNext()) {
			EzBuyerDefltReplTypeBean dfltRepltypeBean = (EzBuyerDefltReplTypeBean) i.next();
			// Facilities and replacement types are matched through the buyer-characteristics pk
			// taken from the facility wrapper.
			if (dfltRepltypeBean.getEzBuyerCharsId().longValue() == theChars.getPk()) {
				return dfltRepltypeBean;
			}
		}
		if (loading) {
			return null;
		}
		Debug.println(Debug.WARNING, "could not locate default replacement type for facility " + exId);
		return null;
	}

	/**
	 * Delegates to getFacilityWrapperByExId, so it has the same side effect on the current
	 * facility and the same throw on a miss after loading.
	 */
	public EzBuyerCharsBean getEzBuyerCharsBeanByFacsExId(String exId) {
		Facility fac = getFacilityWrapperByExId(exId);
		return fac.buyerCharsBean;
	}

	/**
	 * Case-insensitive match on the order-measure type code; a miss returns null during init and
	 * throws 1006 afterwards.
	 */
	public EzOrderMeasureTypeBean getEzOrderMeasureTypeBeanByTypeCd(String typeCd) {
		Iterator i = ezOrderMeasureTypeBeans.iterator();
		while (i.hasNext()) {
			EzOrderMeasureTypeBean item = (EzOrderMeasureTypeBean) i.next();
			if (item.getOrderMeasureTypeCd().equalsIgnoreCase(typeCd)) {
				return item;
			}
		}
		if (loading) {
			return null;
		}
		Debug.printStack("could not locate EzOrderMeasureTypeBean " + typeCd, new Exception());
		throw new SupplyWebSystemError(1006);
	}

	public BuyerPart getBuyerPartByExId(String exId) {
		// Only trailing spaces are dropped, matching how the parser stores part numbers; for
		// example, ABC followed by two spaces matches ABC, but a leading space does not.
		exId = rTrim(exId);
		Debug.println(Debug.INFO, "exId: '" + exId + "'");

		Iterator i = buyerParts.iterator();
		while (i.hasNext()) {
			BuyerPart bPart = (BuyerPart) i.next();
			if (bPart.buyerPartMstrBean.getBuyerPartNoTx().equalsIgnoreCase(exId)) {
				return bPart;
			}
		}
		if (loading) {
			return null;
		}
		// After loading, a miss logs every cached part number at ERROR level before throwing 6001
		// with the searched id, which helps spot whitespace or case mismatches.
		Debug.printStack("could not locate BuyerPart '" + exId + "'", new Exception());
		Iterator partIt = buyerParts.iterator();
		while (partIt.hasNext()) {
			BuyerPart bPart = (BuyerPart) partIt.next();
			Debug.println(Debug.ERROR, "list contains: '" + bPart.buyerPartMstrBean.getBuyerPartNoTx() + "'");
		}
		throw new SupplyWebSystemError(6001, exId);
	}

	/**
	 * SAX1 handler that copies attribute values into flat fields on start events and acts on the
	 * end events of headers and part details. Being nested, it writes straight into the cache's
	 * private collections and current* fields.
	 */
	static class ReleaseParser extends HandlerBase {
		private User user;
		private Connection conn;
		/**
		 * All facilities of the buyer, loaded once in init, so an unseen facility id is resolved
		 * without a query per header.
		 */
		private Collection dbEzFacilityBeans;
		/**
		 * All order-measure types of the buyer, loaded once in init; empty when the buyer has
		 * none.
		 */
		private Collection dbEzOrderMeasureTypeBeans;

		/**
		 * Each field holds the last value read for its element and stays set until the next header
		 * or Part_Detail start resets its group.
		 */
		private String facility_id;
		private String ship_to_id;
		private String ship_to_name;
		private String ship_to_address_line1;
		private String ship_to_address_line2;
		private String ship_to_address_line3;
		private String ship_to_address_city;
		private String ship_to_address_state;
		private String ship_to_address_postalcode;
		private String ship_to_address_country;
		private String ship_to_address_timezone;
		private String supplier_id;
		private String supplier_name;
		private String supplier_timezone;
		private String buyer_part_no;
		private String buyer_part_desc;
		private String unit_of_measure;
		private String safety_yn;
		private String aqp_yn;

		private SAXParser parser;
		private Buyer buyer;
		private final ReleaseCache releaseCache;

		public ReleaseParser(ReleaseCache releaseCache) {
			this.releaseCache = releaseCache;
			try {
				// External entities and the external DTD are switched off before the parser is
				// built. A factory that does not recognize one of these features throws a
				// SAXException subclass, which ends up as error 21002.
				SAXParserFactory factory = SAXParserFactory.newInstance();
				// Do not resolve external entities from the parsed files
				factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
				parser = factory.newSAXParser();
			} catch (SAXException saxException) {
				// SAXException may wrap the real cause; the wrapped exception is logged when there
				// is one, otherwise the SAXException itself.
				Exception e = saxException.getException();
				if (e == null) {
					e = saxException;
				}
				Debug.printStack("SAXException", e);
				throw new SupplyWebSystemError(21002, e);
			} catch (ParserConfigurationException e) {
				Debug.printStack("ParserConfigurationException", e);
				throw new SupplyWebSystemError(21002, e);
			}
		}

		/**
		 * Must run before parse, because handleHeader and handleDetail read the user, the
		 * connection and both lists. A buyer with no facilities raises error 2013; a buyer with no
		 * measure types gets an empty list.
		 */
		public void init(Buyer buyer, Connection conn) {
			user = UserManager.loadUser(UserManager.RELEASE_PROCESSOR);
			this.conn = conn;
			try {
				EzFacilityFilterBean filter = new EzFacilityFilterBean();
				filter.setEzBuyerId(new Long(buyer.buyerBean.getPk()));
				dbEzFacilityBeans = EzDaoFactory.getEzFacilityDao(user).filterLoad(filter, conn);
			} catch (ItemNotFoundException e) {
				throw new SupplyWebSystemError(2013);
			}

			try {
				EzOrderMeasureTypeFilterBean filter = new EzOrderMeasureTypeFilterBean();
				filter.setEzBuyerId(new Long(buyer.buyerBean.getPk()));
				dbEzOrderMeasureTypeBeans = EzDaoFactory.getEzOrderMeasureTypeDao().filterLoad(filter, conn);
			} catch (ItemNotFoundException e) {
				dbEzOrderMeasureTypeBeans = new ArrayList(0);
			}
		}

		/**
		 * Clearing every field first keeps values from the previous file from leaking into this
		 * one. An IOException reading the file passes to the caller; SAX failures, including those
		 * rethrown by the error callbacks, become error 21002.
		 */
		public void parse(File xmlFile, Buyer buyer) throws IOException {
			facility_id = null;
			ship_to_id = null;
			ship_to_name = null;
			ship_to_address_line1 = null;
			ship_to_address_line2 = null;
			ship_to_address_line3 = null;
			ship_to_address_city = null;
			ship_to_address_state = null;
			ship_to_address_postalcode = null;
			ship_to_address_country = null;
			ship_to_address_timezone = null;
			supplier_id = null;
			supplier_name = null;
			supplier_timezone = null;
			buyer_part_no = null;
			buyer_part_desc = null;
			unit_of_measure = null;
			safety_yn = null;
			aqp_yn = null;

			this.buyer = buyer;

			try {
				parser.parse(xmlFile, this);
			} catch (SAXException saxException) {
				Exception e = saxException.getException();
				if (e == null) {
					e = saxException;
				}
				Debug.printStack("SAXException", e);
				throw new SupplyWebSystemError(21002, e);
			}
		}

		/**
		 * Values come only from attributes, mostly named value; element text is ignored. A header
		 * start clears only the header fields, and a Part_Detail start clears only the part
		 * fields. Header values therefore stay in place for every detail that follows.
		 */
		public void startElement(String name, AttributeList atts) {
			if ((name.equals("MaterialRelease_Header")) || (name.equals("ShippingSchedule_Header")) || (name.equals("VmiSignal_Header")) || (name.equals("eKanbanSignal_Header"))) {
				facility_id = null;
				ship_to_id = null;
				ship_to_name = null;
				ship_to_address_line1 = null;
				ship_to_address_line2 = null;
				ship_to_address_line3 = null;
				ship_to_address_city = null;
				ship_to_address_state = null;
				ship_to_address_postalcode = null;
				ship_to_address_country = null;
				ship_to_address_timezone = null;
				supplier_id = null;
				supplier_name = null;
				supplier_timezone = null;
			} else if (name.equals("Part_Detail")) {
				buyer_part_no = null;
				buyer_part_desc = null;
				unit_of_measure = null;
				safety_yn = null;
				aqp_yn = null;
			} else if (name.equals("facility_id")) {
				facility_id = getAttribute("value", true, atts);
				if (facility_id != null) {
					facility_id = facility_id.trim();
				}
			} else if (name.equals("ship_to_id")) {
				ship_to_id = getAttribute("value", true, atts);
				if (ship_to_id != null) {
					ship_to_id = ship_to_id.trim();
				}
			} else if (name.equals("ship_to_name")) {
				ship_to_name = getAttribute("value", true, atts);
			} else if (name.equals("ship_to_address")) {
				ship_to_address_line1 = getAttribute("line1", true, atts);
				ship_to_address_line2 = getAttribute("line2", true, atts);
				ship_to_address_line3 = getAttribute("line3", true, atts);
				ship_to_address_city = getAttribute("city", true, atts);
				ship_to_address_state = getAttribute("state", true, atts);
				ship_to_address_postalcode = getAttribute("postalcode", true, atts);
				ship_to_address_country = getAttribute("country", true, atts);
				ship_to_address_timezone = getAttribute("timezone", true, atts);
			} else if (name.equals("supplier_id")) {
				supplier_id = getAttribute("value", true, atts);
				if (supplier_id != null) {
					supplier_id = supplier_id.trim();
				}
			} else if (name.equals("supplier_name")) {
				supplier_name = getAttribute("value", true, atts);
			} else if (name.equals("supplier_timezone")) {
				supplier_timezone = getAttribute("value", true, atts);
			} else if (name.equals("buyer_part_no")) {
				// The part number is read untrimmed and then only right-trimmed, so leading spaces
				// survive: two spaces, P1 and two spaces gives two spaces and P1.
				buyer_part_no = getAttribute("value", false, atts);
				buyer_part_no = releaseCache.rTrim(buyer_part_no);
			} else if (name.equals("buyer_part_desc")) {
				buyer_part_desc = getAttribute("value", true, atts);
			} else if (name.equals("unit_of_measure")) {
				unit_of_measure = getAttribute("value", true, atts);
			} else if (name.equals("safety_yn")) {
				safety_yn = getAttribute("value", true, atts);
			} else if (name.equals("aqp_yn")) {
				aqp_yn = getAttribute("value", true, atts);
			}
		}

		/**
		 * Work happens at end tags so that every child element has been seen; all four header
		 * element names lead to the same handling.
		 */
		public void endElement(String name) {
			if ((name.equals("MaterialRelease_Header")) || (name.equals("ShippingSchedule_Header")) || (name.equals("VmiSignal_Header")) || (name.equals("eKanbanSignal_Header"))) {
				handleHeader();
			} else if (name.equals("Part_Detail")) {
				handleDetail();
			}
		}

		/**
		 * Returns the first attribute whose name matches exactly, or null when none does; trimming
		 * is applied only if asked.
		 */
		protected String getAttribute(String name, boolean trim, AttributeList atts) {
			int j = atts.getLength();
			for (int i = 0; i < j; i++) {
				String attrName = atts.getName(i);
				if (attrName.equals(name)) {
					String attrValue = atts.getValue(i);
					if (attrValue == null) {
						return null;
					}
					if (trim) {
						return attrValue.trim();
					}
					return attrValue;
				}
			}
			return null;
		}

		/**
		 * The order matters: the facility must be known before its ship-to can be looked up, and
		 * the supplier must be known before the facility-supplier link is loaded.
		 */
		protected void handleHeader() {
			Debug.println(Debug.INFO, "facility_id " + facility_id);
			Debug.println(Debug.INFO, "ship_to_id " + ship_to_id);
			Debug.println(Debug.INFO, "ship_to_name " + ship_to_name);
			Debug.println(Debug.INFO, "ship_to_address_line1 " + ship_to_address_line1);
			Debug.println(Debug.INFO, "ship_to_address_line2 " + ship_to_address_line2);
			Debug.println(Debug.INFO, "ship_to_address_line3 " + ship_to_address_line3);
			Debug.println(Debug.INFO, "ship_to_address_city " + ship_to_address_city);
			Debug.println(Debug.INFO, "ship_to_address_state " + ship_to_address_state);
			Debug.println(Debug.INFO, "ship_to_address_postalcode " + ship_to_address_postalcode);
			Debug.println(Debug.INFO, "ship_to_address_country " + ship_to_address_country);
			Debug.println(Debug.INFO, "ship_to_address_timezone " + ship_to_address_timezone);
			Debug.println(Debug.INFO, "supplier_id " + supplier_id);
			Debug.println(Debug.INFO, "supplier_name " + supplier_name);
			Debug.println(Debug.INFO, "supplier_timezone " + supplier_timezone);
			try {
				Facility fac = releaseCache.getFacilityWrapperByExId(facility_id);
				// An unseen facility is looked up in the buyer's database list. An inactive one
				// logs status 12048 with its name and fails with 2001. An active one is wrapped
				// with its address and buyer characteristics, cached and made current.
				if (fac == null) {
					Iterator i = dbEzFacilityBeans.iterator();
					while (i.hasNext()) {
						EzFacilityBean facBean = (EzFacilityBean) i.next();
						if (facBean.getExFacilityIdTx().equalsIgnoreCase(facility_id)) {
							if (!RecordStatusEnum.getRecordStatusEnum(facBean.getEzRecordStatusId()).equals(RecordStatusEnum.ACTIVE)) {
								releaseCache.processor.createStatusLog(12048L, facBean.getFacilityNm());
								throw new SupplyWebSystemError(2001);
							}

							fac = new Facility();
							fac.facilityBean = facBean;
							fac.address = AddressManager.getAddress(facBean.getEzAddressId(), null, conn);
							fac.buyerCharsBean = BuyerCharacteristicsManager.loadEzBuyerCharsBean(new Long(buyer.buyerBean.getPk()), new Long(facBean.getPk()), conn);
							releaseCache.facilities.add(fac);
							releaseCache.currentEzFacilityBean = facBean;

							break;
						}
					}
					// No facility with this id exists for the buyer: status 1515 is logged with
					// the id, then error 2022 is thrown.
					if (fac == null) {
						Debug.println(Debug.ERROR, "could not locate facility " + facility_id);
						ArrayList erParms = new ArrayList();
						erParms.add(facility_id);
						releaseCache.processor.createStatusLog(1515L, erParms);
						throw new SupplyWebSystemError(2022);
					}
				}

				Shipto shipTo = releaseCache.getShipToByExId(fac.facilityBean, ship_to_id);
				// An unknown ship-to is built and persisted from the header's address fields, then
				// cached and made current.
				if (shipTo == null) {
					shipTo = processShipToAddress(fac);
					releaseCache.currentEzShipToBean = shipTo.shiptoBean;
					releaseCache.shipTos.add(shipTo);
				}
				// The external supplier id is replaced by its internal cross-reference id before
				// the cache lookup. When the release-processor user has no buyer, the buyer id is
				// passed explicitly.
				if (user.getEzBuyerBean() == null) {
					supplier_id = SupplierManager.getSupplierInternalXrefId(facility_id, supplier_id, user, buyer.buyerBean.getEzBuyerId());
				} else {
					supplier_id = SupplierManager.getSupplierInternalXrefId(facility_id, supplier_id, user);
				}

				BuyerSupplier buyerSupplier = releaseCache.getBuyerSupplierByExSupplierIdTx(supplier_id);
				// Only a supplier not yet cached is loaded through CoreFactory and passed to the
				// processor. On a cache hit, the processor's buyer-supplier bean is not updated
				// here.
				if (buyerSupplier == null) {
					EzBuyerSupplierBean buyerSupplierBean = new EzBuyerSupplierBean();
					buyerSupplierBean.setEzBuyerId(new Long(buyer.buyerBean.getPk()));
					buyerSupplierBean.setExSupplierIdTx(supplier_id);
					if (supplier_name != null) {
						buyerSupplierBean.setBuyerSupplierNm(supplier_name);
					}
					buyerSupplier = CoreFactory.loadSupplier(buyerSupplierBean, releaseCache.processor, true);
					releaseCache.processor.setEzBuyerSupplierBean(buyerSupplier.buyerSupplierBean);
					releaseCache.currentEzBuyerSupplierBean = buyerSupplier.buyerSupplierBean;
					buyerSupplierBean = null;

					// Supplier characteristics are loaded only when a supplier record is attached;
					// missing preferences only log a warning.
					if ((buyerSupplier.supplier != null) && (buyerSupplier.supplier.supplierBean != null)) {
						Debug.println(Debug.INFO, "the supplier is being loaded...");

						try {
							SupplierManager.loadSupplierCharacteristics(buyerSupplier.supplier, conn);
						} catch (ItemNotFoundException supPrefNF) {
							Debug.println(Debug.WARNING, "SupplierPrefs not found.  Supplier PK=" + buyerSupplier.supplier.supplierBean.getPk() + '.');
						}
					} else {
						Debug.println(Debug.INFO, "the supplier has not registered");
					}
				}

				try {
					CoreFactory.loadFacilitySupplier(new Long(fac.facilityBean.getPk()), new Long(buyerSupplier.buyerSupplierBean.getPk()), releaseCache.processor, true, conn);
				} catch (ItemNotFoundException ex) {
					// The link load is not expected to miss; if it does, status 3 is logged and
					// the message exception becomes error 1006 below.
					releaseCache.processor.createStatusLog(3L);
					throw new SupplyWebMessageException(1006, "DemandFactory - CoreFactory.loadFacilitySupplier(...).  Exception thought to be impossible");
				}

				// Runs for cached and newly loaded suppliers alike, so a supplier named in several
				// headers is appended each time.
				releaseCache.buyerSuppliers.add(buyerSupplier);
			} catch (SupplyWebMessageException e) {
				Debug.printStack("SupplyWebMessageException", e);
				throw new SupplyWebSystemError(1006);
			} catch (ItemNotFoundException e) {
				Debug.printStack("ItemNotFoundException", e);
				throw new SupplyWebSystemError(1006);
			}
		}

		/**
		 * Resolves the unit of measure first, because a new part master needs its pk. The part is
		 * then loaded with the facility, supplier and ship-to from the current* fields, which were
		 * set by the most recent header or lookup.
		 */
		protected void handleDetail() {
			Debug.println(Debug.INFO, "buyer_part_no '" + buyer_part_no + "'");
			Debug.println(Debug.INFO, "buyer_part_desc " + buyer_part_desc);
			Debug.println(Debug.INFO, "unit_of_measure " + unit_of_measure);
			Debug.println(Debug.INFO, "safety_yn " + safety_yn);
			Debug.println(Debug.INFO, "aqp_yn " + aqp_yn);
			try {
				EzOrderMeasureTypeBean unitOfMeasureBean = releaseCache.getEzOrderMeasureTypeBeanByTypeCd(unit_of_measure);
				// Falls back to the database list, then to CoreFactory. Only a measure obtained
				// from CoreFactory is added to the cache; one found in the database list is not.
				if (unitOfMeasureBean == null) {
					Iterator i = dbEzOrderMeasureTypeBeans.iterator();
					while (i.hasNext()) {
						EzOrderMeasureTypeBean item = (EzOrderMeasureTypeBean) i.next();
						if (item.getOrderMeasureTypeCd().equalsIgnoreCase(unit_of_measure)) {
							unitOfMeasureBean = item;
							break;
						}
					}
					if (unitOfMeasureBean == null) {
						unitOfMeasureBean = new EzOrderMeasureTypeBean();
						unitOfMeasureBean.setOrderMeasureTypeCd(unit_of_measure);
						unitOfMeasureBean.setEzBuyerId(new Long(buyer.buyerBean.getPk()));
						Measurement measurement;
						try {
							measurement = CoreFactory.loadMeasurement(unitOfMeasureBean, releaseCache.processor, true);
						} catch (ItemNotFoundException infe) {
							releaseCache.processor.createStatusLog(12023L, unit_of_measure);
							Debug.printStack("exception thought to be impossible", infe);
							throw new SupplyWebSystemError(1006);
						}
						unitOfMeasureBean = measurement.ezOrderMeasureTypeBean;
						measurement = null;

						releaseCache.ezOrderMeasureTypeBeans.add(unitOfMeasureBean);
					}
				}

				BuyerPart part = releaseCache.getBuyerPartByExId(buyer_part_no);
				Boolean isAQP = null;
				if (part == null) {
					PtBuyerPartMstrBean ptBean = new PtBuyerPartMstrBean();
					ptBean.setEzBuyerId(new Long(buyer.buyerBean.getPk()));
					ptBean.setBuyerPartNoTx(buyer_part_no);
					if (buyer_part_desc != null) {
						ptBean.setPartDescrTx(buyer_part_desc);
					}
					// Case-insensitive: y gives TRUE, while N or any other text gives FALSE; when
					// the attribute is absent, the flag is left unset.
					if (safety_yn != null) {
						if (safety_yn.equalsIgnoreCase("Y")) {
							ptBean.setSafetyItemYn(Boolean.TRUE);
						} else {
							ptBean.setSafetyItemYn(Boolean.FALSE);
						}
					}
					if (aqp_yn != null) {
						if (aqp_yn.equalsIgnoreCase("Y")) {
							isAQP = Boolean.TRUE;
						} else {
							isAQP = Boolean.FALSE;
						}
					}
					// The bar-code part number is set to the same right-trimmed buyer part number.
					ptBean.setBarCodePartNoTx(buyer_part_no);
					ptBean.setEzOrderMeasureTypeId(new Long(unitOfMeasureBean.getPk()));
					Long facilityId;
					if (releaseCache.currentEzFacilityBean != null) {
						facilityId = new Long(releaseCache.currentEzFacilityBean.getPk());
					} else {
						facilityId = null;
					}
					Long supplierId;
					if (releaseCache.currentEzBuyerSupplierBean != null) {
						// This is the supplier id from the buyer-supplier bean, not the
						// buyer-supplier pk.
						supplierId = releaseCache.currentEzBuyerSupplierBean.getEzSupplierId();
					} else {
						supplierId = null;
					}
					Long shipToId;
					if (releaseCache.currentEzShipToBean != null) {
						shipToId = new Long(releaseCache.currentEzShipToBean.getPk());
					} else {
						shipToId = null;
					}
					part = CoreFactory.loadBuyerPart(ptBean, releaseCache.processor, false, true, supplierId, facilityId, shipToId, isAQP);
					part.unitOfMeasure = unitOfMeasureBean;

					releaseCache.buyerParts.add(part);
				} else {
					Long facilityId;
					if (releaseCache.currentEzFacilityBean != null) {
						facilityId = new Long(releaseCache.currentEzFacilityBean.getPk());
					} else {
						facilityId = null;
					}
					Long supplierId;
					if (releaseCache.currentEzBuyerSupplierBean != null) {
						supplierId = releaseCache.currentEzBuyerSupplierBean.getEzSupplierId();
					} else {
						supplierId = null;
					}
					Long shipToId;
					if (releaseCache.currentEzShipToBean != null) {
						shipToId = new Long(releaseCache.currentEzShipToBean.getPk());
					} else {
						shipToId = null;
					}
					CoreFactory.loadBuyerPart(part.buyerPartMstrBean, releaseCache.processor, false, true, supplierId, facilityId, shipToId, isAQP);
				}
			} catch (ItemNotFoundException e) {
				Debug.printStack("ItemNotFoundException ", e);
				throw new SupplyWebSystemError(1006);
			}
		}

		/**
		 * Builds a new ship-to under the given facility from the header fields and persists it
		 * through CoreFactory. An address is built only if at least one address attribute is
		 * present; otherwise the ship-to is saved with no address.
		 */
		private Shipto processShipToAddress(Facility facility) throws SupplyWebMessageException {
			Shipto shipTo = new Shipto();
			shipTo.shiptoBean = new EzShipToBean();
			shipTo.shiptoBean.setExShipToIdTx(ship_to_id);
			if (ship_to_name != null) {
				shipTo.shiptoBean.setShipToNm(ship_to_name);
			}

			Debug.println(Debug.INFO, "processing the shipto address.");
			if ((ship_to_address_city != null) || (ship_to_address_country != null) || (ship_to_address_line1 != null) || (ship_to_address_line2 != null) || (ship_to_address_line3 != null) || (ship_to_address_postalcode != null) || (ship_to_address_state != null) || (ship_to_address_timezone != null)) {
				shipTo.address = new Address();
				shipTo.address.addressBean = new EzAddressBean();

				if (ship_to_address_country != null) {
					try {
						shipTo.address.addressBean.setEzCountryId(new Long(CountryManager.getBeanUsingAbbr(ship_to_address_country, conn).getPk()));
						// A state is looked up only inside the country it belongs to, so a state
						// given without a country is ignored.
						if (ship_to_address_state != null) {
							try {
								shipTo.address.addressBean.setEzStateProvinceId(new Long(StateProvinceManager.getStateProvinceBeanUsingAbbr(ship_to_address_state, shipTo.address.addressBean.getEzCountryId().longValue(), conn).getPk()));
							} catch (ItemNotFoundException infe) {
								Debug.println(Debug.ERROR, "State not found using abbreviation " + ship_to_address_state + '.');
								ArrayList erParms = new ArrayList(1);
								erParms.add(ship_to_address_state);
								releaseCache.processor.createStatusLog(12019L, erParms);
								throw new SupplyWebSystemError(10009);
							}

						}

					} catch (ItemNotFoundException infe) {
						Debug.println(Debug.ERROR, "Country not found using abbreviation " + ship_to_address_country + '.');
						ArrayList erParms = new ArrayList(1);
						erParms.add(ship_to_address_country);
						releaseCache.processor.createStatusLog(12018L, erParms);
						throw new SupplyWebSystemError(10008);
					}
				}

				if (ship_to_address_timezone != null) {
					try {
						// TimeZone.getTimeZone returns GMT for an id it does not recognize, so an
						// unknown zone string resolves to GMT here. The 12000 status appears only
						// when no stored time-zone record matches.
						TimeZone timeZone = TimeZone.getTimeZone(ship_to_address_timezone);
						EzTimeZoneBean tz = TimeZoneManager.loadTimeZoneBean(timeZone, conn);
						shipTo.address.addressBean.setEzTimeZoneId(new Long(tz.getPk()));
					} catch (ItemNotFoundException infe) {
						Debug.println(Debug.ERROR, "Time Zone not found using abbreviation " + ship_to_address_timezone + '.');
						ArrayList erParms = new ArrayList(1);
						erParms.add(ship_to_address_timezone);
						releaseCache.processor.createStatusLog(12000L, erParms);
						throw new SupplyWebSystemError(10010);
					}

				}

				if (ship_to_address_city != null) {
					shipTo.address.addressBean.setCityTx(ship_to_address_city);
				}
				if (ship_to_address_line1 != null) {
					shipTo.address.addressBean.setLine1Tx(ship_to_address_line1);
				}
				if (ship_to_address_line2 != null) {
					shipTo.address.addressBean.setLine2Tx(ship_to_address_line2);
				}
				if (ship_to_address_line3 != null) {
					shipTo.address.addressBean.setLine3Tx(ship_to_address_line3);
				}
				if (ship_to_address_postalcode != null) {
					shipTo.address.addressBean.setPostalCodeTx(ship_to_address_postalcode);
				}

				// The address is persisted before the ship-to; a missing required field or a
				// failed load is audit-logged and raised as 2133.
				try {
					CoreFactory.loadAddress(shipTo.address, releaseCache.processor, true, conn);
				} catch (RequiredDataMissingException e) {
					AuditLogger.logMsg(releaseCache.processor.getProcessorModule(), 500, e.getMessage());
					throw new SupplyWebMessageException(2133);
				} catch (ItemNotFoundException e) {
					AuditLogger.logMsg(releaseCache.processor.getProcessorModule(), 500, e.getMessage());
					throw new SupplyWebMessageException(2133);
				}

			}

			Debug.println(Debug.INFO, "persisting the shipto address.");
			try {
				Address a = shipTo.address;
				// A blank or missing name falls back to the external id; for example, name made of
				// spaces with id ST01 saves the name ST01.
				if ((shipTo.shiptoBean.getShipToNm() == null) || (shipTo.shiptoBean.getShipToNm().trim().length() == 0)) {
					shipTo.shiptoBean.setShipToNm(shipTo.shiptoBean.getExShipToIdTx());
				}
				shipTo = CoreFactory.loadShipto(shipTo.shiptoBean, a, facility, releaseCache.processor, true, conn);

				// The address built here is reattached to the returned ship-to, and it is null
				// when no address attributes were given.
				shipTo.address = a;
			} catch (ItemNotFoundException ex) {
				Debug.println(Debug.ERROR, "ShipTo " + shipTo.shiptoBean.getExShipToIdTx() + " not found, and cannot be added for this transaction type.  Transaction failed.");
				releaseCache.processor.createStatusLog(3L);
				throw new SupplyWebMessageException(1006, "DemandFactory - CoreFactory.loadShipto(...).  Exception thought to be impossible");
			} catch (RequiredDataMissingException rdme) {
				AuditLogger.logMsg(releaseCache.processor.getProcessorModule(), 500, rdme.getMessage());
				Debug.println(Debug.INFO, "Ending process...");
				throw new SupplyWebMessageException(1006, "DemandFactory - CoreFactory.processShipToAddress(...) - " + rdme.getMessage());
			} catch (ItemAlreadyExistsException e) {
				Debug.println(Debug.ERROR, "could not insert a new shipto, the name and/or external name is already in use for the facility.");
				AuditLogger.logMsg(releaseCache.processor.getProcessorModule(), 500, e.getMessage());
				Debug.println(Debug.INFO, "Ending process...");
				throw new SupplyWebMessageException(2138, "DemandFactory - CoreFactory.processShipToAddress(...) - " + e.getMessage());
			}

			return shipTo;
		}

		/**
		 * Logs status 12020 with the line number before handing on. HandlerBase.fatalError itself
		 * throws the exception, so the parse stops there.
		 */
		public void fatalError(SAXParseException exception) throws SAXException {
			String message = exception.getMessage() + " near line number " + exception.getLineNumber();
			Debug.printStack(message, exception);
			ArrayList params = new ArrayList(1);
			params.add(String.valueOf(exception.getLineNumber()));
			releaseCache.processor.createStatusLog(12020L, params);
			super.fatalError(exception);
			throw exception;
		}

		/**
		 * Rethrowing makes a recoverable parse error stop the file too, with the same 12020
		 * status.
		 */
		public void error(SAXParseException exception) throws SAXException {
			String message = exception.getMessage() + " near line number " + exception.getLineNumber();
			Debug.printStack(message, exception);
			ArrayList params = new ArrayList(1);
			params.add(String.valueOf(exception.getLineNumber()));
			releaseCache.processor.createStatusLog(12020L, params);
			super.error(exception);
			throw exception;
		}

		/**
		 * A warning is rethrown as well, so it also aborts the parse and is reported in the same
		 * way as an error.
		 */
		public void warning(SAXParseException exception) throws SAXException {
			String message = exception.getMessage() + " near line number " + exception.getLineNumber();
			Debug.printStack(message, exception);
			ArrayList params = new ArrayList(1);
			params.add(String.valueOf(exception.getLineNumber()));
			releaseCache.processor.createStatusLog(12020L, params);
			super.warning(exception);
			throw exception;
		}
	}
        /*
         * Truncates spaces starting from the right end
         */
	private String rTrim(String string) {
		// Removes only the space character, one at a time from the end. Tabs and leading spaces
		// stay: a space, A, a tab and a space become a space, A and a tab.
		while (string.endsWith(" ")) {
			string = string.substring(0, string.length() - 1);
		}
		return string;
	}
}
