/*
 * Turns a login name or a contact record into a fully populated User, including its type, display
 * settings, data restrictions, company beans, time zone and locale, and also provides placeholder
 * users for background processes. The central loadUser reads the contact bean's buyer and supplier
 * ids to pick the User subclass, then loads and attaches related beans in a fixed order on the
 * caller's JDBC connection. Several lookups depend on earlier ones: the supplier branch needs its
 * buyer-supplier bean before it can load a buyer, and the locale bean needs the Locale resolved
 * first. The list and update methods filter contacts by the buyer or supplier id of a given
 * contact or user.
 */
package com.zalvoto.supplyWeb.account;

import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsAssnBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsAssnFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzDateFmtGroupBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzThemeBean;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactBean;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactDao;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzUserTypeBean;
import com.zalvoto.supplyWeb.dao.in.InDaoFactory;
import com.zalvoto.supplyWeb.dao.in.InLocaleBean;
import com.zalvoto.supplyWeb.dao.in.InLocaleFilterBean;
import com.zalvoto.supplyWeb.dao.se.SeDaoFactory;
import com.zalvoto.supplyWeb.dao.se.SeRstrctBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.se.SeRstrctBuyerSupplierFilterBean;
import com.zalvoto.supplyWeb.dao.se.SeRstrctFacilityBean;
import com.zalvoto.supplyWeb.dao.se.SeRstrctFacilityFilterBean;
import com.zalvoto.supplyWeb.dao.se.SeRstrctShipFromBean;
import com.zalvoto.supplyWeb.dao.se.SeRstrctShipFromFilterBean;
import com.zalvoto.supplyWeb.dao.se.SeRstrctShipToBean;
import com.zalvoto.supplyWeb.dao.se.SeRstrctShipToFilterBean;
import com.zalvoto.supplyWeb.dao.se.SeUserRoleRstrctViewDao;
import com.zalvoto.supplyWeb.dao.se.SeUserRoleRstrctViewFilterBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.LocaleManager;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.TimeZoneManager;

import java.sql.Connection;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

public class UserManager {

	/**
	 * Typed identifiers for background processes. Each instance carries one of the negative ids
	 * declared below, so these ids sit apart from any positive database key.
	 */
	public static final class BackgroundProcessUserEnum {
		private long id;

		/**
		 * Ids run from -1001 to -1016, and each is used by exactly one instance below.
		 */
		public static final int E_EMC = -1001;

		public static final int E_MAIL_DAEMON = -1002;
		public static final int E_GW_SCHEDULER = -1003;
		public static final int E_EVENT_DISPATCHER = -1004;

		public static final int E_LOG = -1005;
		public static final int E_UNKNOWN_USER = -1006;
		public static final int E_FULFILLMENT_DAEMON = -1007;
		public static final int E_ADVICE_PROCESSOR = -1008;
		public static final int E_RECONCILED_RELEASE_PROCESSOR = -1009;
		public static final int E_SHIPPER_IMPORT_PROCESSOR = -1010;
		public static final int E_RELEASE_PROCESSOR = -1011;
		public static final int E_UNIT_TEST_USER = -1012;
		public static final int E_UNAUTHENTICATED_USER = -1013;
		public static final int E_METRICS_GENERATOR_USER = -1014;
		public static final int E_DPR_AUTO_GENERATOR_USER = -1015; // system generated DPR auto awards
		public static final int E_NETCHANGE_USER = -1016;

		/**
		 * Private, so only UserManager can create instances, and the set of process users stays
		 * fixed to the constants below.
		 */
		private BackgroundProcessUserEnum(long id) {
			this.id = id;
		}

		public long getId() {
			return id;
		}
	}

	/**
	 * Each of these instances wraps one E_ id. They are the only valid arguments to
	 * loadUser(BackgroundProcessUserEnum).
	 */
	public static final BackgroundProcessUserEnum EMC = new BackgroundProcessUserEnum(BackgroundProcessUserEnum.E_EMC);
	public static final BackgroundProcessUserEnum MAIL_DAEMON = new BackgroundProcessUserEnum(BackgroundProcessUserEnum.E_MAIL_DAEMON);
	public static final BackgroundProcessUserEnum GW_SCHEDULER = new BackgroundProcessUserEnum(BackgroundProcessUserEnum.E_GW_SCHEDULER);
	public static final BackgroundProcessUserEnum EVENT_DISPATCHER = new BackgroundProcessUserEnum(BackgroundProcessUserEnum.E_EVENT_DISPATCHER);

	public static final BackgroundProcessUserEnum LOG = new BackgroundProcessUserEnum(BackgroundProcessUserEnum.E_LOG);
	public static final BackgroundProcessUserEnum UNKNOWN_USER = new BackgroundProcessUserEnum(BackgroundProcessUserEnum.E_UNKNOWN_USER);
	// user for the fulfillment daemon
	public static final BackgroundProcessUserEnum FULFILLMENT_DAEMON = new BackgroundProcessUserEnum(BackgroundProcessUserEnum.E_FULFILLMENT_DAEMON);
	// user for the advice processor daemon
	public static final BackgroundProcessUserEnum ADVICE_PROCESSOR = new BackgroundProcessUserEnum(BackgroundProcessUserEnum.E_ADVICE_PROCESSOR);
	// user for the release reconciliation process
	public static final BackgroundProcessUserEnum RECONCILED_RELEASE_PROCESSOR = new BackgroundProcessUserEnum(BackgroundProcessUserEnum.E_RECONCILED_RELEASE_PROCESSOR);
	// user for the shipper requirement import
	public static final BackgroundProcessUserEnum SHIPPER_IMPORT_PROCESSOR = new BackgroundProcessUserEnum(BackgroundProcessUserEnum.E_SHIPPER_IMPORT_PROCESSOR);
	public static final BackgroundProcessUserEnum RELEASE_PROCESSOR = new BackgroundProcessUserEnum(BackgroundProcessUserEnum.E_RELEASE_PROCESSOR);

	public static final BackgroundProcessUserEnum UNIT_TEST_USER = new BackgroundProcessUserEnum(BackgroundProcessUserEnum.E_UNIT_TEST_USER);

	public static final BackgroundProcessUserEnum UNAUTHENTICATED_USER = new BackgroundProcessUserEnum(BackgroundProcessUserEnum.E_UNAUTHENTICATED_USER);

	public static final BackgroundProcessUserEnum METRICS_GENERATOR_USER = new BackgroundProcessUserEnum(BackgroundProcessUserEnum.E_METRICS_GENERATOR_USER);
  public static final BackgroundProcessUserEnum DPR_AUTO_GENERATOR_USER = new BackgroundProcessUserEnum(BackgroundProcessUserEnum.E_DPR_AUTO_GENERATOR_USER);
  
	public static final BackgroundProcessUserEnum NETCHANGE_USER = new BackgroundProcessUserEnum(BackgroundProcessUserEnum.E_NETCHANGE_USER);

	/**
	 * Builds a user for a background process without touching the database, so no type, theme,
	 * restriction or locale beans are attached.
	 */
	public static User loadUser(BackgroundProcessUserEnum user) {
		// Local subclass whose only job is to assign the process id to the inherited
		// EzUserContactId field; all other contact fields keep their bean defaults.
		class BgpUser extends EzUserContactBean {
			public BgpUser(BackgroundProcessUserEnum user) {
				EzUserContactId = user.getId();
			}
		}
		BgpUser bgpUser = new BgpUser(user);
		// The returned DaemonUser gets only the id-bearing contact bean, unlike the full setup
		// done in loadUser(EzUserContactBean, ...).
		return new DaemonUser(bgpUser);
	}

	/**
	 * Load a User object.
	 * 
	 * @param userName
	 * @param ipAddress
	 * @param conn
	 * @throws ItemNotFoundException
	 * @throws SupplyWebMessageException
	 */
	public static User loadUser(String userName, String ipAddress, Connection conn) throws ItemNotFoundException, SupplyWebMessageException {
		EzUserContactFilterBean ezUserContactFilterBean = new EzUserContactFilterBean();
		// The login id is upper-cased before filtering, so the match depends on login ids being
		// stored in upper case.
		ezUserContactFilterBean.setLoginIdTx(userName.toUpperCase());

		Collection temp = EzDaoFactory.getEzUserContactDao().filterLoad(ezUserContactFilterBean, conn);
		// Only the first matching contact is used; if several rows share a login id, the rest are
		// ignored.
		EzUserContactBean userContactBean = (EzUserContactBean) ArrayUtil.getFirstElement(temp);
		ezUserContactFilterBean = null;
		temp = null;

		// Everything past finding the contact is delegated, so both entry points build users the
		// same way.
		return loadUser(userContactBean, ipAddress, conn);
	}

	/**
	 * Populates a User from an existing contact bean. It throws SupplyWebMessageException when a
	 * required related row is missing or, for buyers, when the company is not active. Lookups run
	 * in order: type, date format, theme, restrictions, company beans, time zone, then locale.
	 */
	public static User loadUser(EzUserContactBean userContactBean, String ipAddress, Connection conn) throws SupplyWebMessageException {
		User user;
		// create the base user object based upon user type
		if (userContactBean.getEzBuyerId() == null && userContactBean.getEzSupplierId() == null) {
			user = new SysAdminUser(userContactBean);

		} else if (userContactBean.getEzBuyerId() == null) {
			user = new SupplierUser(userContactBean);
		} else {
			user = new CustomerUser(userContactBean);
		}

		user.setIp(ipAddress);

		// user type bean
		try {
			// User type, date format group and theme are each required. A missing row turns
			// ItemNotFoundException into a SupplyWebMessageException, and the user is not
			// returned.
			EzUserTypeBean ezUserTypeBean = EzDaoFactory.getEzUserTypeDao().load(userContactBean.getEzUserTypeId().longValue(), conn);
			user.setEzUserTypeBean(ezUserTypeBean);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.WARNING, "User type not found.");	// shouldn't happen
			throw new SupplyWebMessageException(12102);
		}
		// date fmt group
		try {
			EzDateFmtGroupBean ezDateFmtGroupBean = EzDaoFactory.getEzDateFmtGroupDao().load(userContactBean.getEzDateFmtGroupId().longValue(), conn);
			user.setEzDateFmtGroupBean(ezDateFmtGroupBean);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.WARNING, "EzDateFmtGroup not found.");	// shouldn't happen
			throw new SupplyWebMessageException(12103);
		}
		// theme
		try {
			EzThemeBean ezThemeBean = EzDaoFactory.getEzThemeDao().load(userContactBean.getEzThemeId().longValue(), conn);
			user.setEzThemeBean(ezThemeBean);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, "Couldn't find the theme");
			throw new SupplyWebMessageException(1006);
		}

		// restrictions
		if (!userContactBean.getAdminYn() && userContactBean.getSeRstrctGrpId() != null) {
			Long restrictionGroupId = userContactBean.getSeRstrctGrpId();

			// The four restriction kinds are loaded independently, and each has its own catch. A
			// group with no rows of one kind only logs, leaves that list unset, and does not stop
			// the others from loading.
			try { //Load SE_RSTRCT_BUYER_SUPPLIER
				SeRstrctBuyerSupplierFilterBean seRstrctBuyerSupplierFilterBean = new SeRstrctBuyerSupplierFilterBean();
				seRstrctBuyerSupplierFilterBean.setSeRstrctGrpId(restrictionGroupId);

				Collection seRestrctBuyerSupplierBeanList = SeDaoFactory.getSeRstrctBuyerSupplierDao().filterLoad(seRstrctBuyerSupplierFilterBean, conn);
				// setup arrays for filter
				long[] ezBuyerSupplierPkList = new long[seRestrctBuyerSupplierBeanList.size()];
				long[] ezBuyerPkList = new long[seRestrctBuyerSupplierBeanList.size()];
				long[] ezSupplierPkList = new long[seRestrctBuyerSupplierBeanList.size()];

				int i = 0;
				Iterator seRestrctBuyerSupplierBeanListIterator = seRestrctBuyerSupplierBeanList.iterator();
				while (seRestrctBuyerSupplierBeanListIterator.hasNext()) {
					SeRstrctBuyerSupplierBean seRstrctBuyerSupplierBean = (SeRstrctBuyerSupplierBean) seRestrctBuyerSupplierBeanListIterator.next();
					Long ezBuyerSupplierId = seRstrctBuyerSupplierBean.getEzBuyerSupplierId();
					try {
						// The buyer-supplier DAO is obtained for the partly built user, so the DAO
						// may see the state set so far.
						EzBuyerSupplierBean ezBuyerSupplierBean = EzDaoFactory.getEzBuyerSupplierDao(user).load(ezBuyerSupplierId.longValue(), conn);
						ezBuyerSupplierPkList[i] = ezBuyerSupplierBean.getEzBuyerSupplierId();
						ezBuyerPkList[i] = ezBuyerSupplierBean.getEzBuyerId();
						// A buyer-supplier without a supplier id leaves 0 at that index of
						// ezSupplierPkList, while the other two arrays still get values.
						if (ezBuyerSupplierBean.getEzSupplierId() != null) {
							ezSupplierPkList[i] = ezBuyerSupplierBean.getEzSupplierId();
						}
						i++;
					} catch (ItemNotFoundException infe) {
						Debug.println(Debug.INFO, "Couldn't find the buyer supplier");
						// A restriction that points at a missing buyer-supplier aborts the whole
						// load, unlike an empty restriction list.
						throw new SupplyWebMessageException(1);
					}
				}
				user.setEzBuyerSupplierPkList(ezBuyerSupplierPkList);
				user.setEzBuyerPkList(ezBuyerPkList);
				user.setEzSupplierPkList(ezSupplierPkList);
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO, "This user doesn't have any restrictions on buyer supplier");
			}

			try { //Load SE_RSTRCT_FACILITY
				SeRstrctFacilityFilterBean seRstrctFacilityFilterBean = new SeRstrctFacilityFilterBean();
				seRstrctFacilityFilterBean.setSeRstrctGrpId(restrictionGroupId);

				// The facility, ship-to and ship-from blocks share one pattern: they copy each
				// restricted id into a long array sized to the result and set it on the user.
				Collection seRstrctFacilityBeanList = SeDaoFactory.getSeRstrctFacilityDao().filterLoad(seRstrctFacilityFilterBean, conn);
				// setup arrays for filter
				long[] ezFacilityPkList = new long[seRstrctFacilityBeanList.size()];
				Iterator seRstrctFacilityBeanListIterator = seRstrctFacilityBeanList.iterator();

				SeRstrctFacilityBean seRstrctFacilityBean = null;
				Long ezFacilityId = null;

				int i = 0;
				while (seRstrctFacilityBeanListIterator.hasNext()) {
					seRstrctFacilityBean = (SeRstrctFacilityBean) seRstrctFacilityBeanListIterator.next();
					ezFacilityId = seRstrctFacilityBean.getEzFacilityId();
					ezFacilityPkList[i] = ezFacilityId.longValue();
					i++;
				}
				user.setEzFacilityPkList(ezFacilityPkList);

			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO, "This user doesn't have any restrictions on facilties");
			}

			try { //Load SE_RSTRCT_SHIP_TO
				SeRstrctShipToFilterBean seRstrctShipToFilterBean = new SeRstrctShipToFilterBean();
				seRstrctShipToFilterBean.setSeRstrctGrpId(restrictionGroupId);

				Collection seRstrctShipToBeanList = SeDaoFactory.getSeRstrctShipToDao().filterLoad(seRstrctShipToFilterBean, conn);
				// setup arrays for filter
				long[] ezShipToPkList = new long[seRstrctShipToBeanList.size()];
				Iterator seRstrctShipToBeanListIterator = seRstrctShipToBeanList.iterator();

				SeRstrctShipToBean seRstrctShipToBean = null;
				Long ezShipToId = null;

				int i = 0;
				while (seRstrctShipToBeanListIterator.hasNext()) {
					seRstrctShipToBean = (SeRstrctShipToBean) seRstrctShipToBeanListIterator.next();
					ezShipToId = seRstrctShipToBean.getEzShipToId();
					ezShipToPkList[i] = ezShipToId.longValue();
					i++;
				}
				user.setEzShipToPkList(ezShipToPkList);
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO, "This user doesn't have any restrictions on ShipTo");
			}

			try { //Load SE_RSTRCT_SHIP_FROM
				SeRstrctShipFromFilterBean seRstrctShipFromFilterBean = new SeRstrctShipFromFilterBean();
				seRstrctShipFromFilterBean.setSeRstrctGrpId(restrictionGroupId);

				Collection seRstrctShipFromBeanList = SeDaoFactory.getSeRstrctShipFromDao().filterLoad(seRstrctShipFromFilterBean, conn);
				// setup arrays for filter
				long[] ezShipFromPkList = new long[seRstrctShipFromBeanList.size()];
				Iterator seRstrctShipFromBeanListIterator = seRstrctShipFromBeanList.iterator();

				SeRstrctShipFromBean seRstrctShipFromBean = null;
				Long ezShipFromId = null;

				int i = 0;
				while (seRstrctShipFromBeanListIterator.hasNext()) {
					seRstrctShipFromBean = (SeRstrctShipFromBean) seRstrctShipFromBeanListIterator.next();
					ezShipFromId = seRstrctShipFromBean.getEzShipFromId();
					ezShipFromPkList[i] = ezShipFromId.longValue();
					i++;
				}
				user.setEzShipFromPkList(ezShipFromPkList);
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO, "This user doesn't have any restrictions on ShipFrom");
			}

		}

		// Buyer and supplier users each end up with a buyer bean and a pull-signal label. Users of
		// any other type skip both branches.
		if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
			// buyer bean
			try {
				EzBuyerBean ezBuyerBean = EzDaoFactory.getEzBuyerDao().load(userContactBean.getEzBuyerId().longValue(), conn);
				user.setEzBuyerBean(ezBuyerBean);
				// make sure that the company is active
				if (!(ezBuyerBean.getEzRecordStatusId().longValue() == RecordStatusEnum.ACTIVE.getId())) {
					throw new SupplyWebMessageException(12114);
				}

			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.ERROR, "Buyer not found.");
				throw new SupplyWebMessageException(12104);
			}

			EzBuyerCharsAssnFilterBean buyerCharsFilter = new EzBuyerCharsAssnFilterBean();
			buyerCharsFilter.setEzBuyerId(userContactBean.getEzBuyerId());
			try {

				Collection bcList = EzDaoFactory.getEzBuyerCharsAssnDao().filterLoad(buyerCharsFilter, conn);
				// Only the first buyer-chars association is used to pick the label.
				EzBuyerCharsAssnBean bcBean = (EzBuyerCharsAssnBean) bcList.iterator().next();
				try {
					EzBuyerCharsBean ezBuyerCharsBean = EzDaoFactory.getEzBuyerCharsDao().load(bcBean.getEzBuyerCharsId().longValue(), conn);
					user.setPullSignalUiLabel(ezBuyerCharsBean.getPullSignalUiLabelTx());
				} catch (ItemNotFoundException infe) {
					Debug.println(Debug.ERROR, "Buyer chars not found.");
					throw new SupplyWebMessageException(12104);
				}
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.ERROR, "Buyer chars assn not found..");
				throw new SupplyWebMessageException(12104);
			}
		} else if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER)) {
			// supplier bean
			try {
				// A supplier user must have a supplier row, and the buyer it works with is then
				// chosen in two steps.
				EzSupplierBean ezSupplierBean = EzDaoFactory.getEzSupplierDao().load(userContactBean.getEzSupplierId().longValue(), conn);
				user.setEzSupplierBean(ezSupplierBean);
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.ERROR, "Supplier not found.");
				throw new SupplyWebMessageException(12106);
			}

			// The first step tries the active buyer-supplier pairing with the contact's default
			// buyer. If none is found, only an error line is logged and the fallback below runs.
			if (userContactBean.getEzDefaultBuyerId() != null) {
				// load buyer supplier by supplier and buyer
				EzBuyerSupplierFilterBean ezBuyerSupplierFilterBean = new EzBuyerSupplierFilterBean();
				ezBuyerSupplierFilterBean.setEzSupplierId(userContactBean.getEzSupplierId());
				ezBuyerSupplierFilterBean.setEzBuyerId(userContactBean.getEzDefaultBuyerId());
				ezBuyerSupplierFilterBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
				try {
					Collection ezBuyerSupplierList = EzDaoFactory.getEzBuyerSupplierDao(user).filterLoad(ezBuyerSupplierFilterBean, conn);
					EzBuyerSupplierBean ezBuyerSupplierBean = (EzBuyerSupplierBean) ArrayUtil.getFirstElement(ezBuyerSupplierList);
					user.setEzBuyerSupplierBean(ezBuyerSupplierBean);
				} catch (ItemNotFoundException infe) {
					// not an error; the first active buyer/supplier is used below
					Debug.println(Debug.ERROR, "The default buyer was removed.");
				}
			}
			// The fallback runs when no default buyer id is set or the default pairing was not
			// found. It takes the first active pairing of this supplier and fails only if the
			// supplier has no active pairing at all.
			if (user.getEzBuyerSupplierBean() == null) {
				// not the default buyer, find the first buyer/supplier that is active
				// load buyer supplier by supplier
				EzBuyerSupplierFilterBean ezBuyerSupplierFilterBean = new EzBuyerSupplierFilterBean();
				ezBuyerSupplierFilterBean.setEzSupplierId(userContactBean.getEzSupplierId());
				ezBuyerSupplierFilterBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
				try {
					Collection ezBuyerSupplierList = EzDaoFactory.getEzBuyerSupplierDao(user).filterLoad(ezBuyerSupplierFilterBean, conn);
					EzBuyerSupplierBean ezBuyerSupplierBean = (EzBuyerSupplierBean) ArrayUtil.getFirstElement(ezBuyerSupplierList);
					user.setEzBuyerSupplierBean(ezBuyerSupplierBean);
				} catch (ItemNotFoundException infe) {
					Debug.println(Debug.ERROR, "Couldn't find an active buyer/supplier combination to do business with.");
					throw new SupplyWebMessageException(12115);
				}
			}

			// buyer bean
			EzBuyerBean ezBuyerBean;
			try {
				// The buyer comes from the chosen pairing, not from the contact. For example, if
				// the default buyer lookup failed and the first active pairing has buyer 7, buyer
				// 7's bean and labels are loaded.
				ezBuyerBean = EzDaoFactory.getEzBuyerDao().load(user.getEzBuyerSupplierBean().getEzBuyerId().longValue(), conn);
				user.setEzBuyerBean(ezBuyerBean);
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.ERROR, "Could not set up default buyer for a supplier.");
				throw new SupplyWebMessageException(12107);
			}
			
			// The chars association is looked up by the buyer just loaded, so the label follows
			// the selected pairing.
			EzBuyerCharsAssnFilterBean buyerCharsFilter = new EzBuyerCharsAssnFilterBean();
			buyerCharsFilter.setEzBuyerId(new Long(ezBuyerBean.getEzBuyerId()));
			try {

				Collection bcList = EzDaoFactory.getEzBuyerCharsAssnDao().filterLoad(buyerCharsFilter, conn);
				EzBuyerCharsAssnBean bcBean = (EzBuyerCharsAssnBean) bcList.iterator().next();
				try {
					EzBuyerCharsBean ezBuyerCharsBean = EzDaoFactory.getEzBuyerCharsDao().load(bcBean.getEzBuyerCharsId().longValue(), conn);
					user.setPullSignalUiLabel(ezBuyerCharsBean.getPullSignalUiLabelTx());
				} catch (ItemNotFoundException infe) {
					Debug.println(Debug.ERROR, "Buyer chars not found.");
					throw new SupplyWebMessageException(12104);
				}
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.ERROR, "Buyer chars assn not found.");
				throw new SupplyWebMessageException(12104);
			}

		}

		// time zone
		user.setBrowserTimeZone(TimeZoneManager.loadTimeZoneBean(user, conn));

		// the user's locale should always be set
		resolveLocale(user, conn);
		// This must run after resolveLocale, because it looks up the locale bean by the Locale
		// string that call has just set.
		resolveLocaleBean(user, conn);

		return user;
	}

	/**
	 * Lists active, contact-allowed users of the caller's own buyer or supplier, in ascending
	 * order of user name. ItemNotFoundException from the view DAO is passed to the caller.
	 */
	public static Collection listUserContactBeans(User user, Connection conn) throws ItemNotFoundException {
		SeUserRoleRstrctViewDao dao = SeDaoFactory.getSeUserRoleRstrctViewDao();
		dao.setOrderByUserNm(LoadOrder.ASC);
		SeUserRoleRstrctViewFilterBean filterBean = new SeUserRoleRstrctViewFilterBean();
		EzUserContactBean userContactBean = user.getEzUserContactBean();

		// For a user that is neither buyer nor supplier, only a warning is logged and no company
		// id is set on the filter. The filter then limits only on status and contact permission.
		if (UserTypeEnum.BUYER.equals(user.getUserTypeEnum())) {
			filterBean.setEzBuyerId(userContactBean.getEzBuyerId());
		} else if (UserTypeEnum.SUPPLIER.equals(user.getUserTypeEnum())) {
			filterBean.setEzSupplierId(userContactBean.getEzSupplierId());
		} else {
			Debug.println(Debug.WARNING, "Attempt to subscribe to alerts with a non-buyer/supplier user!");
		}

		filterBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
		filterBean.setContactAllowedYn(Boolean.TRUE);
		return dao.filterLoad(filterBean, conn);
	}

	/**
	 * Lists the active users of the buyer or supplier of the given contact, sorted by the given column.
	 * Returns null when the contact belongs to neither.
	 * 
	 * @throws ItemNotFoundException
	 */
	public static Collection listUsers(EzUserContactBean userContactBean, String sort, int direction, Connection conn, User user) throws ItemNotFoundException {
		// Logs entry before building the query.
		Debug.println(Debug.INFO, "Entering");
		SeUserRoleRstrctViewFilterBean filterBean = new SeUserRoleRstrctViewFilterBean();
		SeUserRoleRstrctViewDao dao = SeDaoFactory.getSeUserRoleRstrctViewDao();

		// A null sort orders by user name. An unrecognised sort value sets no ordering on the DAO.
		// The direction value is passed through unchanged to whichever order setter is chosen.
		if (sort == null) {
			dao.setOrderByUserNm(direction); // default
		} else if (sort.equalsIgnoreCase("admin")) {
			dao.setOrderByAdminYn(direction);
		} else if (sort.equalsIgnoreCase("contact")) {
			dao.setOrderByContactAllowedYn(direction);
		} else if (sort.equalsIgnoreCase("roles")) {
			dao.setOrderByRoleNm(direction);
		} else if (sort.equalsIgnoreCase("restrictionGroup")) {
			dao.setOrderByRstrctGrpNm(direction);
		}

		filterBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
		// The buyer id is checked before the supplier id, so a contact with both ids is listed as
		// a buyer.
		if (userContactBean.getEzBuyerId() != null) {
			filterBean.setEzBuyerId(userContactBean.getEzBuyerId());
			filterBean.setOpEzBuyerId(FilterBeanOp.IS_EQUAL);
			try {
				final Collection userCollection = dao.filterLoad(filterBean, conn);
				return userCollection;
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.ERROR, "No Users were found very bad");
				// A new, empty ItemNotFoundException replaces the original after logging, and the
				// supplier branch does the same.
				throw new ItemNotFoundException();
			}
		} else if (userContactBean.getEzSupplierId() != null) {
			filterBean.setEzSupplierId(userContactBean.getEzSupplierId());
			filterBean.setOpEzBuyerId(FilterBeanOp.IS_EQUAL);
			try {
				final Collection userCollection = dao.filterLoad(filterBean, conn);
				return userCollection;
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.ERROR, "No Users were found.");
				throw new ItemNotFoundException();
			}
		} else {
			Debug.println(Debug.INFO, "User is Owner");
			// A contact with neither company id gets null rather than an empty collection, so
			// callers must check for null.
			return null;
		}

	}

	/**
   * Updates Login Expiration Date
   * 
   */
	public static void updateLoginExpireDtForAdministeredUsers(Long psswdExpDaysNo, User user, Connection conn) throws SupplyWebMessageException {

		EzUserContactFilterBean ezUserContactFilterBean = new EzUserContactFilterBean();
		ezUserContactFilterBean.setLoginAllowedYn(Boolean.TRUE);
		ezUserContactFilterBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));

		// Only buyer and supplier callers add a company filter. For other user types the filter
		// limits only on login permission and active status.
		if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
			ezUserContactFilterBean.setEzBuyerId(user.getEzUserContactBean().getEzBuyerId());
		} else if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER)) {
			ezUserContactFilterBean.setEzSupplierId(user.getEzUserContactBean().getEzSupplierId());
		}

		Collection ezUserContactBeanList = null;
		try {
			ezUserContactBeanList = EzDaoFactory.getEzUserContactDao().filterLoad(ezUserContactFilterBean, conn);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, "Couldn't find any user's to update.");
			// This is an error when they do not have any administrered users.
			throw new SupplyWebMessageException(2167);
		}

		EzDate newExpirationDate = null;
		// A null day count leaves newExpirationDate null, so every matched contact gets a null
		// expiration date. Otherwise the date is today plus the count; for example 90 gives the
		// current date moved 90 days ahead. The cast keeps only the low 32 bits of the long.
		if (psswdExpDaysNo != null) {

			newExpirationDate = EzDate.getCurrentDate();
			newExpirationDate.addDays((int) psswdExpDaysNo.longValue());
		}

		// Each contact is stored on its own. A store that raises ItemAlreadyExistsException is
		// logged and the loop moves on, so contacts before and after it are still updated.
		for (Iterator i = ezUserContactBeanList.iterator(); i.hasNext();) {
			EzUserContactBean ezUserContactBean = (EzUserContactBean) i.next();
			ezUserContactBean.setLoginExpireDt(newExpirationDate);
			try {
				EzDaoFactory.getEzUserContactDao().store(ezUserContactBean, user, conn);
			} catch (ItemAlreadyExistsException iaee) {
				Debug.println(Debug.WARNING, iaee.getMessage());
			}
		}
	}

	/**
	 * Takes the user's locale id from EzUserContactBean and sets their canonical Locale based on that locale. Users without a
	 * userContactBean get the default Locale.
	 * 
	 * @param user
	 * @param conn
	 * @throws SupplyWebMessageException
	 */
	private static void resolveLocale(User user, Connection conn) throws SupplyWebMessageException {
		// Any missing locale row becomes a SupplyWebMessageException, so a user always leaves here
		// with a Locale or the load fails.
		try {
			if (user.getEzUserContactBean() == null) {
				Debug.println(Debug.INFO, "not a real user");
				user.setLocale(Locale.getDefault());
			} else {
				// Two lookups: the contact's locale id gives an IN_LOCALE row, and that row's
				// short name is mapped to a Locale by LocaleManager.
				InLocaleBean localeBean = InDaoFactory.getInLocaleDao().load(user.getEzUserContactBean().getInLocaleId().longValue(), conn);
				Locale locale = LocaleManager.loadBySn(localeBean.getLocaleSn());
				user.setLocale(locale);
			}
		} catch (ItemNotFoundException e) {
			Debug.printStack("how could this happen?", e);
			throw new SupplyWebMessageException(1006);
		}
	}

	/**
	 * Takes the user's Locale and sets his inLocale bean based on that locale.
	 * 
	 * @param user
	 * @param conn
	 * @throws SupplyWebMessageException
	 */
	private static void resolveLocaleBean(User user, Connection conn) throws SupplyWebMessageException {
		try {
			InLocaleFilterBean filter = new InLocaleFilterBean();
			// The lookup key is Locale.toString(); for example, a Locale built from language "en"
			// and country "US" gives "en_US". The stored short names must therefore match that
			// format.
			filter.setLocaleSn(user.getLocale().toString());
			Collection c = InDaoFactory.getInLocaleDao().filterLoad(filter, conn);
			// Only the first matching IN_LOCALE row is attached.
			user.setLocaleBean((InLocaleBean) c.iterator().next());
		} catch (ItemNotFoundException e) {
			Debug.printStack("how could IN_LOCALE not be available?", e);
			throw new SupplyWebMessageException(1006);
		}
	}

	/**
	 * Lists the contacts of the given contact's company that cannot log in but are still active
	 * and have a login id. If none match, it throws ItemNotFoundException.
	 */
	public static Collection listLockedUsers(EzUserContactBean userContactBean, Connection conn, User user) throws ItemNotFoundException {
		Debug.println(Debug.INFO, "Entering");
		Collection lockedUserCollection = null;
		EzUserContactDao dao = EzDaoFactory.getEzUserContactDao();
		EzUserContactFilterBean filterBean = new EzUserContactFilterBean();

		// Login permission and status are each fixed to an equality test, so only active contacts
		// with login turned off match.
		filterBean.setLoginAllowedYn(Boolean.FALSE);
		filterBean.setOpLoginAllowedYn(FilterBeanOp.IS_EQUAL);
		filterBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
		filterBean.setOpEzRecordStatusId(FilterBeanOp.IS_EQUAL);
		// Contacts with no login id are excluded, since only contacts that have one can be locked
		// out of login.
		filterBean.setOpLoginIdTx(FilterBeanOp.IS_NOT_NULL);

		try {
			// As in listUsers, a buyer id takes precedence over a supplier id. A contact with
			// neither adds no company filter and is only logged.
			if (userContactBean.getEzBuyerId() != null) {
				filterBean.setEzBuyerId(userContactBean.getEzBuyerId());
				filterBean.setOpEzBuyerId(FilterBeanOp.IS_EQUAL);
			} else if (userContactBean.getEzSupplierId() != null) {
				filterBean.setEzSupplierId(userContactBean.getEzSupplierId());
				filterBean.setOpEzBuyerId(FilterBeanOp.IS_EQUAL);
			} else {
				Debug.println(Debug.INFO, "User is Owner");
			}

			lockedUserCollection = dao.filterLoad(filterBean, conn);
			return lockedUserCollection;
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.WARNING, "There are no Locked Users.");
			// After the warning is logged, the caller receives a new ItemNotFoundException in
			// place of the DAO's original.
			throw new ItemNotFoundException();
		}
	}
}
