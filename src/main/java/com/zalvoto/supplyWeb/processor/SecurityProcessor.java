/*
 * Handles account-administration form submissions: creating and editing user contacts, saving
 * roles and their module links, saving restriction groups and their member rows, and soft-deleting
 * users or removing roles and groups. Each public method reads typed request values from the input
 * HashMap through ArrayUtil, drives factory DAOs on the caller's Connection, commits that
 * connection itself and returns an output HashMap whose messageList carries result messages.
 * submitUser is the hub: doesUserExist and userExistsByUserName may turn a create into an edit of
 * an inactive record, and the password-policy helpers read flags passed in the same input map.
 * Validation failures write form state back into input, set formAction "error" and throw
 * SupplyWebMessageException.
 */
package com.zalvoto.supplyWeb.processor;

import com.zalvoto.supplyWeb.account.Contact;
import com.zalvoto.supplyWeb.account.ContactManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.UserManager;
import com.zalvoto.supplyWeb.dao.ez.EzAddressBean;
import com.zalvoto.supplyWeb.dao.ez.EzAddressDao;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierDao;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzContactInfoBean;
import com.zalvoto.supplyWeb.dao.ez.EzContactMethodBean;
import com.zalvoto.supplyWeb.dao.ez.EzContactUsageViewBean;
import com.zalvoto.supplyWeb.dao.ez.EzContactUsageViewFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzPasswordHistoryBean;
import com.zalvoto.supplyWeb.dao.ez.EzPasswordHistoryDao;
import com.zalvoto.supplyWeb.dao.ez.EzPasswordHistoryFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierPrefsBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierPrefsFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactBean;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactDao;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactFilterBean;
import com.zalvoto.supplyWeb.dao.gtt.GttDaoFactory;
import com.zalvoto.supplyWeb.dao.gtt.GttStManagerUserXrefFilterBean;
import com.zalvoto.supplyWeb.dao.pg.PgHeaderBean;
import com.zalvoto.supplyWeb.dao.se.SeDaoFactory;
import com.zalvoto.supplyWeb.dao.se.SeModuleBean;
import com.zalvoto.supplyWeb.dao.se.SeModuleDao;
import com.zalvoto.supplyWeb.dao.se.SeModuleFilterBean;
import com.zalvoto.supplyWeb.dao.se.SeRoleBean;
import com.zalvoto.supplyWeb.dao.se.SeRoleDao;
import com.zalvoto.supplyWeb.dao.se.SeRoleModuleBean;
import com.zalvoto.supplyWeb.dao.se.SeRoleModuleDao;
import com.zalvoto.supplyWeb.dao.se.SeRoleModuleFilterBean;
import com.zalvoto.supplyWeb.dao.se.SeRstrctBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.se.SeRstrctBuyerSupplierDao;
import com.zalvoto.supplyWeb.dao.se.SeRstrctBuyerSupplierFilterBean;
import com.zalvoto.supplyWeb.dao.se.SeRstrctFacilityBean;
import com.zalvoto.supplyWeb.dao.se.SeRstrctFacilityDao;
import com.zalvoto.supplyWeb.dao.se.SeRstrctFacilityFilterBean;
import com.zalvoto.supplyWeb.dao.se.SeRstrctGrpBean;
import com.zalvoto.supplyWeb.dao.se.SeRstrctGrpDao;
import com.zalvoto.supplyWeb.dao.se.SeRstrctGrpFilterBean;
import com.zalvoto.supplyWeb.dao.se.SeRstrctShipFromBean;
import com.zalvoto.supplyWeb.dao.se.SeRstrctShipFromDao;
import com.zalvoto.supplyWeb.dao.se.SeRstrctShipFromFilterBean;
import com.zalvoto.supplyWeb.dao.se.SeRstrctShipToBean;
import com.zalvoto.supplyWeb.dao.se.SeRstrctShipToDao;
import com.zalvoto.supplyWeb.dao.se.SeRstrctShipToFilterBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.model.swEnum.ContactMethodEnum;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.productgroup.PGManager;
import com.zalvoto.supplyWeb.security.RestrictionGroupManager;
import com.zalvoto.supplyWeb.securityvalidate.account.EzUserContactSecurityDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.BeanUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSecurity;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every public method has the same shape, (HashMap input, Connection conn, User user) returning a
 * HashMap, and none keeps state between calls, so the instance methods and the static delete
 * methods can be called in any order; each commits conn as its last step, and a method that throws
 * leaves before that commit.
 */
public class SecurityProcessor extends RequestProcessorImpl
{
	
	// Inner class used to wrap the objects used by user modification.
	class UserInnerWrapper {
		
		/**
		 * Carries the create request's identity values into doesUserExist and userExistsByUserName
		 * and brings their findings back: when an inactive record may be reused they set
		 * foundUser, userContactId and formAction "edit", and they replace userContactBean with
		 * the loaded record. submitUser copies these four fields back into its locals after the
		 * check.
		 */
		String loginId;
		String userName;
		String buyerORsupplier;
		String bORsId;
		String formAction;
		boolean foundUser;
		/**
		 * Starts at -1, the value submitUser treats as no existing record, but submitUser
		 * overwrites it with its own userContactId, which may be null.
		 */
		Long userContactId = new Long(-1);
		EzUserContactBean userContactBean;
		
		UserInnerWrapper() {
			
		}
		
	}
	
	/**
	 * Runs one step of a multi-step registration form: the whole save is done by submitUser, then
	 * a posted stepNo is advanced by one in the output, for example stepNo "2" comes back as "3";
	 * with no stepNo the output has no stepNo key. An exception from submitUser leaves before the
	 * step is advanced.
	 */
	public HashMap submitRegistrationUser(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException, ParseException
	{	
		HashMap outputParams = submitUser(inputParams, conn, user);
		Long stepNo = ArrayUtil.getLong("stepNo", user.getNumberLocale(), inputParams);
		if(stepNo!=null)
		{
			stepNo = new Long(stepNo.longValue()+1);
			outputParams.put("stepNo", stepNo.toString());
		}	
		return outputParams;								
	}
	
	/**
	 * Creates or updates one user contact and what hangs on it: address, contact info rows,
	 * password history, product group and login expiry. A userContactId that is null or -1 means
	 * create; formAction then picks the path, "new" inserting and any other value going to the
	 * edit branch, which stores only when the current-password proof passes and formAction is
	 * "edit". Returns messageList and buyerSupplier, plus user when an unauthenticated caller has
	 * just registered.
	 */
	public HashMap submitUser(HashMap input, Connection conn, User user) throws SupplyWebMessageException, ParseException
	{ 
		// Read before anything else so the security delegate can check that the acting user may
		// view or edit this contact; a null or -1 id is passed through as it is.
		Long userContactId = ArrayUtil.getLong("userContactId", user.getNumberLocale(), input);

		// Check to make sure the user is allowed to see the userContactId.
		EzUserContactSecurityDelegate.getInstance().checkViewEdit(input, user, conn, userContactId);
	
		// Each policy flag is on only for the string "true" in any case; a missing key or any
		// other value leaves it off. Later steps also test whether the passwordPolicyEnabled key
		// is present at all, so the key's presence and its value act as two separate switches.
		boolean passwordPolicyEnabled = false;
		if("true".equalsIgnoreCase((String)input.get("passwordPolicyEnabled")))
		{
			passwordPolicyEnabled = true;
		}
		boolean passwordExpire = false;
		if("true".equalsIgnoreCase((String)input.get("passwordExpire")))
		{
			passwordExpire = true;
		}
		
		Debug.println(Debug.INFO, "Entering");
		HashMap output = new HashMap();


		
		// formAction has no default: it is compared with equalsIgnoreCase in both branches below,
		// so callers must always post it.
		String formAction = ArrayUtil.getString("formAction", input);
		String userName = ArrayUtil.getString("userName", input);
		String userType = ArrayUtil.getString("userType", input);
		String jobTitle = ArrayUtil.getString("jobTitle", input);
		String loginId = ArrayUtil.getString("loginId", input);
		String admin = ArrayUtil.getString("admin", input);
		String currentPassword = ArrayUtil.getString("currentPassword", input);
		// Numeric fields are parsed with the acting user's number locale, so a value formatted for
		// another locale can raise the ParseException this method declares.
		Long role = ArrayUtil.getLong("role", user.getNumberLocale(), input);
		Long defaultBuyer = ArrayUtil.getLong("defaultBuyer", user.getNumberLocale(), input);
		Long restrictionGroupId = ArrayUtil.getLong("restrictionGroup", user.getNumberLocale(), input);
		Long dateFormatId = ArrayUtil.getLong("dateFormat", user.getNumberLocale(), input);
		Long languageId = ArrayUtil.getLong("language", user.getNumberLocale(), input);
		String line1 =  ArrayUtil.getString("line1Tx", input);
		String line2 =  ArrayUtil.getString("line2Tx", input);
		String line3 =  ArrayUtil.getString("line3Tx", input);
		String city = ArrayUtil.getString("cityTx", input);
		String postalCode = ArrayUtil.getString("postalCodeTx", input);
		Long stateId = ArrayUtil.getLong("ezStateProvinceId", user.getNumberLocale(), input);
		Long countryId = ArrayUtil.getLong("ezCountryId", user.getNumberLocale(), input);
		Long timeZoneId = ArrayUtil.getLong("ezTimeZoneId", user.getNumberLocale(), input);
		// Contact values use upper-case request keys, one per contact method; each is null when
		// the field was not posted, and on the create path null means that method gets no info
		// row.
		String workphone = ArrayUtil.getString("WORKPHONE", input);
		String homephone = ArrayUtil.getString("HOMEPHONE", input);
		String cellphone = ArrayUtil.getString("CELLPHONE", input);
		String pager = ArrayUtil.getString("PAGER", input);
		String fax = ArrayUtil.getString("FAX", input);
		String workemail = ArrayUtil.getString("WORKEMAIL", input);
		String homeemail = ArrayUtil.getString("HOMEEMAIL", input);
		String bORsId = ArrayUtil.getString("bORsId", input);
		String buyerORsupplier = ArrayUtil.getString("buyerORsupplier", input);
		Long themeId = ArrayUtil.getLong("theme", user.getNumberLocale(), input);
		Long numberFormatId = ArrayUtil.getLong("numberFormat", user.getNumberLocale(), input);
		// userPassword is the new password; currentPassword is the one the editor must prove, and
		// on the duplicate-login redisplay it is the value encrypted into the bean.
		String userPassword = ArrayUtil.getString("userPassword", input);
		
		boolean isSwWebError = false;
		boolean foundUser = false;
		boolean isPasswordValid = true;
		EzUserContactBean userContactBean = new EzUserContactBean();
		EzUserContactDao userContactDao = EzDaoFactory.getEzUserContactDao();
		EzAddressBean addressBean = new EzAddressBean();
		EzAddressDao addressDao= EzDaoFactory.getEzAddressDao();
		
		// A select list posts -1 for none, so -1 is turned into null here and the bean stores no
		// restriction group rather than an id of -1; role gets the same treatment below.
		if (restrictionGroupId != null) {
			
			if (restrictionGroupId.intValue() == -1) {

				restrictionGroupId = null;

			}

		}

		if (role != null) {

			if (role.intValue() == -1) {

				role = null;

			}

		}

		
		
		//default user contact id is -1 if user contact id is null or -1 then we will
		//try and create a new user.
		Debug.println(Debug.INFO, "userContactId:  " + userContactId);

		// Only a create request runs the duplicate check, and that check may convert the request
		// into an edit: if a reusable inactive record is found, formAction becomes "edit" and the
		// stored id is taken, so control goes to the edit branch instead of inserting.
		if (userContactId == null || userContactId.longValue() == -1)
		{
			// Make sure the user does not exist.
			UserInnerWrapper userInnerWrapper = new UserInnerWrapper();
			// The wrapper is filled with the submitted values because doesUserExist reports its
			// findings only through these fields.
			userInnerWrapper.loginId = loginId;
			userInnerWrapper.userName = userName;
			userInnerWrapper.buyerORsupplier = buyerORsupplier;
			userInnerWrapper.bORsId = bORsId;
			userInnerWrapper.formAction = formAction;
			userInnerWrapper.foundUser = foundUser;
			userInnerWrapper.userContactId = userContactId;
			userInnerWrapper.userContactBean = userContactBean;
			
			 
			
			Debug.println(Debug.INFO, "Let's check if user exists");

			// Registration requests ("Y" in any case) skip the existence check, so for them a
			// duplicate only shows up later as an ItemAlreadyExistsException from the insert.
			String registration = ArrayUtil.getString("registration", input);
			
			// If the registraion flag is null or not equal to "Y" check if the user already
			// exists in this account.
			if (registration == null || registration.equalsIgnoreCase("Y") == false) {
				// An active record with the same login id makes doesUserExist throw; every other
				// outcome returns normally, possibly with the wrapper marked for reuse.
				try
				{
					// Check to see if the user exists. If the user exists then return an appropriate error
					// message to the client.
					doesUserExist(userInnerWrapper, conn, user);
				}
				catch(ItemAlreadyExistsException iaee)
				{
					//put info necessary for operation so user will be able to try to resolve
					Debug.println(Debug.WARNING, "User already exists Exist");
					// The duplicate-login case reports message 13040 and rebuilds the whole form
					// state, so the form can be shown again with what was typed instead of blank
					// fields.
					output.put("messageList", Message.setMessage(13040));
					String buyerSupplier = buyerORsupplier + bORsId;
					output.put("buyerSupplier", buyerSupplier);

		         	//Obtain contact method info for this buyer
		         	Collection contactMethodCollection = null;

					Collection contactCollection = new ArrayList();
	
					// Contact methods are listed for the acting user so the redisplayed form gets
					// one row per method; a load failure only sets message 13001.
					try
					{
						// Load the contact method beans.
						contactMethodCollection = ContactManager.listContactMethodBeans(conn, user);
					}
					catch(ItemNotFoundException infe)
					{
						Debug.println(Debug.ERROR, "Could not load Contact Methods");
						output.put("messageList", Message.setMessage(13001));
					}
	
					// Builds one Contact per contact method, pairing the method bean with a new
					// info bean whose text is the posted value for that method, for example the
					// WORKPHONE field for the work-phone method; a method with no posted value
					// gets an info bean holding only its method id. Every error path of this
					// method repeats this loop.
					Iterator iter = contactMethodCollection.iterator();
					while(iter.hasNext())
					{
						EzContactMethodBean contactMethodBean = (EzContactMethodBean)iter.next();
						Contact contact = new Contact();
						EzContactInfoBean contactInfoBean = new EzContactInfoBean();
						contact.contactMethodBean = contactMethodBean;
						contactInfoBean.setEzContactMethodId(new Long(contactMethodBean.getEzContactMethodId()));

						if (contactMethodBean.getEzContactMethodId() == ContactMethodEnum.WORKPHONE.getId())
						{
							if (workphone != null)
								contactInfoBean.setContactInfoTx(workphone);
						}
						else if (contactMethodBean.getEzContactMethodId() == ContactMethodEnum.HOMEPHONE.getId())
						{
							if (homephone != null)
								contactInfoBean.setContactInfoTx(homephone);
						}
						else if (contactMethodBean.getEzContactMethodId() == ContactMethodEnum.CELLPHONE.getId())
						{
							if (cellphone != null)
								contactInfoBean.setContactInfoTx(cellphone);
						}
						else if (contactMethodBean.getEzContactMethodId() == ContactMethodEnum.PAGER.getId())
						{
							if (pager != null)
								contactInfoBean.setContactInfoTx(pager);
						}
						else if (contactMethodBean.getEzContactMethodId() == ContactMethodEnum.FAX.getId())
						{
							if (fax != null)
								contactInfoBean.setContactInfoTx(fax);
						}
						else if (contactMethodBean.getEzContactMethodId() == ContactMethodEnum.WORKEMAIL.getId())
						{
							if (workemail != null)
								contactInfoBean.setContactInfoTx(workemail);
						}
						else if (contactMethodBean.getEzContactMethodId() == ContactMethodEnum.HOMEEMAIL.getId())
						{
							if (homeemail != null)
								contactInfoBean.setContactInfoTx(homeemail);
						}
						contact.contactInfoBean = contactInfoBean;
						contactCollection.add(contact);
					}
	
					// Refills the bean only for redisplay; nothing here is stored. The password
					// set is the encrypted currentPassword, not the new one, and role and
					// restriction group are copied only when the editor is an admin.
					userContactBean.setUserNm(userName);
					userContactBean.setJobTitleTx(jobTitle);
					userContactBean.setLoginIdTx(loginId);
					userContactBean.setPasswordTx(SupplyWebSecurity.encryptPassword(currentPassword));
					userContactBean.setEzDateFmtGroupId(dateFormatId);
					userContactBean.setInLocaleId(languageId);
					userContactBean.setEzRecordStatusId(new Long((long)RecordStatusEnum.ACTIVE.getId()));
					userContactBean.setEzThemeId(themeId);
					userContactBean.setEzNumberFmtGroupId(numberFormatId);
	
					if(user.getEzUserContactBean().getAdminYn())
					{
						userContactBean.setSeRoleId(role);
						userContactBean.setSeRstrctGrpId(restrictionGroupId);
					}
	
					userContactBean.setEzDefaultBuyerId(defaultBuyer);
					if(line1 != null)
					{
						Debug.println(Debug.INFO, "Setting Address Bean");
						addressBean.setLine1Tx(line1);
						addressBean.setLine2Tx(line2);
						addressBean.setLine3Tx(line3);
						addressBean.setCityTx(city);
						addressBean.setPostalCodeTx(postalCode);
						addressBean.setEzCountryId(countryId);
						addressBean.setEzStateProvinceId(stateId);
						addressBean.setEzTimeZoneId(timeZoneId);
					}
	
	
		         	// Form state goes into the input map rather than output, under
		         	// editUserContactBean, addressBean and contactCollection, together with
		         	// message 13040; formAction becomes "error" while origformAction keeps the
		         	// attempted action.
		         	input.put("editUserContactBean", userContactBean);
					input.put("addressBean", addressBean);
					input.put("messageList", Message.setMessage(13040));
					input.put("contactCollection", contactCollection);
					input.put("formAction", "error");
					input.put("origformAction", formAction);
					throw new SupplyWebMessageException(13040);
				}
			}
			// Copies back the wrapper's findings. After a reuse hit formAction is "edit",
			// userContactId is the stored id and userContactBean is the stored record; otherwise
			// the submitted values come back unchanged, apart from a bean loaded during the check.
			formAction = userInnerWrapper.formAction;
			foundUser = userInnerWrapper.foundUser;
			userContactId = userInnerWrapper.userContactId;
			userContactBean = userInnerWrapper.userContactBean;
		}
		
		//See if the address bean is already populated if not create from parameters
		if(line1 != null)
		{
			Debug.println(Debug.INFO, "Setting Address Bean");

			addressBean.setLine1Tx(line1);
			addressBean.setLine2Tx(line2);
			addressBean.setLine3Tx(line3);
			addressBean.setCityTx(city);
			addressBean.setPostalCodeTx(postalCode);
			addressBean.setEzCountryId(countryId);
			addressBean.setEzStateProvinceId(stateId);
			addressBean.setEzTimeZoneId(timeZoneId);
		}

		// The create branch; the comparison ignores case, so "NEW" also inserts.
		if (formAction.equalsIgnoreCase("new"))
		{
			
			// The address row is inserted before the contact so its id can be linked below. An
			// unauthenticated registrant has no account to own the insert, so it runs as the
			// UNKNOWN_USER account instead.
			if (line1 != null) {
				
				try {
					
					if (user.getEzUserContactBean().getPk() == UserManager.UNAUTHENTICATED_USER.getId()) {

						User tempUser = UserManager.loadUser(UserManager.UNKNOWN_USER);
						addressDao.create(addressBean, tempUser, conn);

					} else {
						
						addressDao.create(addressBean, user, conn);
					
					}
					
				} 
				catch (ItemAlreadyExistsException iaee)
				{
					// A failed address insert does not stop the create; it only sets message 13018
					// and the contact is stored without an address link.
					Debug.println(Debug.ERROR, "Could not create address");
					output.put("messageList", Message.setMessage(13018));
				}
				
			}
			
			userContactBean.setUserNm(userName);
			userContactBean.setJobTitleTx(jobTitle);
			userContactBean.setLoginIdTx(loginId);
			// Only the encrypted form goes on the bean; the plain userPassword stays in the input
			// map for the complexity check after the insert.
			userContactBean.setPasswordTx(SupplyWebSecurity.encryptPassword(userPassword));
			userContactBean.setEzDateFmtGroupId(dateFormatId);
			userContactBean.setInLocaleId(languageId);
			userContactBean.setEzRecordStatusId(new Long((long)RecordStatusEnum.ACTIVE.getId()));
			userContactBean.setEzThemeId(themeId);
			userContactBean.setEzNumberFmtGroupId(numberFormatId);
			
			
			// The id is read after the insert, and -1 is taken as no address row, so the contact
			// keeps no address link; when line1 was absent no insert ran and the same test
			// applies.
			if(addressBean !=null && addressBean.getEzAddressId() != -1)
			{
				userContactBean.setEzAddressId( new Long(addressBean.getEzAddressId()));
			}
			
			
			// If the user is registering, the role and restriction group must be set.
			String registration = ArrayUtil.getString("registration", input);
			// The condition groups as registration || (adminYn != null && adminYn): a registrant
			// sets their own role and restriction group, otherwise only an admin editor may, and a
			// non-admin creator leaves both unset.
			if ((registration != null && registration.equalsIgnoreCase("Y")) || 
				(user.getEzUserContactBean().getAdminYn() != null) && (user.getEzUserContactBean().getAdminYn()))
			{
				userContactBean.setSeRoleId(role);
				userContactBean.setSeRstrctGrpId(restrictionGroupId);
			}
		
			userContactBean.setEzDefaultBuyerId(defaultBuyer);

			// userType sets the login and contact flags: "user" allows login only, "contact"
			// contact only, "both" allows both, and primary and alternate contact start false in
			// each case. Any other value leaves all four flags as the new bean had them. userType
			// must be posted here, as equalsIgnoreCase is called on it.
			if(userType.equalsIgnoreCase("user"))
			{
				userContactBean.setLoginAllowedYn(Boolean.TRUE);
				userContactBean.setContactAllowedYn(Boolean.FALSE);
				userContactBean.setLoginAllowedYn(Boolean.TRUE);
				userContactBean.setPrimaryContactYn(Boolean.FALSE);
				userContactBean.setAlternateContactYn(Boolean.FALSE);
			}
			else if(userType.equalsIgnoreCase("contact"))
			{
				userContactBean.setLoginAllowedYn(Boolean.FALSE);
				userContactBean.setContactAllowedYn(Boolean.TRUE);
				userContactBean.setLoginAllowedYn(Boolean.FALSE);
				userContactBean.setPrimaryContactYn(Boolean.FALSE);
				userContactBean.setAlternateContactYn(Boolean.FALSE);
			}
			else if(userType.equalsIgnoreCase("both"))
			{
				userContactBean.setLoginAllowedYn(Boolean.TRUE);
				userContactBean.setContactAllowedYn(Boolean.TRUE);
				userContactBean.setLoginAllowedYn(Boolean.TRUE);
				userContactBean.setPrimaryContactYn(Boolean.FALSE);
				userContactBean.setAlternateContactYn(Boolean.FALSE);
			}
			
			// Same gate as for role: the admin flag follows the mere presence of an admin
			// parameter, any value turning it on and its absence turning it off.
			if ((registration != null && registration.equalsIgnoreCase("Y")) || 
				(user.getEzUserContactBean().getAdminYn() != null) && (user.getEzUserContactBean().getAdminYn()))
			{
				if (admin != null)
				{
					userContactBean.setAdminYn(Boolean.TRUE);
				}
				else
				{
					userContactBean.setAdminYn(Boolean.FALSE);
				}
			}
			
			// Decides whether the new contact belongs to a buyer or a supplier. It is a buyer
			// contact when the acting user is signed in and either has type 2 or posted
			// buyerORsupplier "B"; an unauthenticated caller always falls to the supplier branch.
			// The owner id comes from the acting user when it has one, otherwise from the posted
			// bORsId, for example bORsId "42" gives buyer 42 with type 2.
			if(user.getEzUserContactBean().getPk() != UserManager.UNAUTHENTICATED_USER.getId() &&
			   ((user.getEzUserContactBean().getEzUserTypeId().intValue() == 2) || 
			   (buyerORsupplier != null && buyerORsupplier.equalsIgnoreCase("B"))))
			{
				
				if (user.getEzUserContactBean().getEzBuyerId() != null) {
				
					userContactBean.setEzBuyerId(user.getEzUserContactBean().getEzBuyerId());					
					userContactBean.setEzUserTypeId( user.getEzUserContactBean().getEzUserTypeId());
					
				} else {
					
					userContactBean.setEzBuyerId(new Long(bORsId));
					userContactBean.setEzUserTypeId(new Long(2));
				}
				
				//setLoginExpireDt - will happen when during create and update user
				if(userType != null)
				{
					// Login expiry applies only to accounts that can log in, so contacts are
					// skipped; it also needs the passwordPolicyEnabled key present and both policy
					// flags true.
					if(!userType.equalsIgnoreCase("contact"))
					{
						if(input.get("passwordPolicyEnabled") != null)
						{
							if(passwordPolicyEnabled && passwordExpire)
							{
								setUserLoginExpireDate(input, userContactBean, userContactBean.getEzUserTypeId(), userContactBean.getEzBuyerId(), conn);
							}	
						}
					}
				}	
			
			}
			else
			{
				
				// Supplier branch: a signed-in user with a supplier passes on its own supplier and
				// type; otherwise, self-registration included, bORsId is parsed as the supplier
				// id, type 3 is used and the record status is set to 1.
				if (user.getEzUserContactBean().getPk() != UserManager.UNAUTHENTICATED_USER.getId() && 
					user.getEzUserContactBean().getEzSupplierId() != null) {
					
					userContactBean.setEzSupplierId(user.getEzUserContactBean().getEzSupplierId());
					userContactBean.setEzUserTypeId(  user.getEzUserContactBean().getEzUserTypeId() );
					
				} else {
					
					userContactBean.setEzSupplierId(new Long(bORsId));
					userContactBean.setEzUserTypeId(new Long(3));
					userContactBean.setEzRecordStatusId(new Long(1)); // Active
				}

				if(userType != null)
				{
					if(!userType.equalsIgnoreCase("contact"))
					{
						if(input.get("passwordPolicyEnabled") != null)
						{
							if(passwordPolicyEnabled && passwordExpire)
							{
								setUserLoginExpireDate(input, userContactBean, userContactBean.getEzUserTypeId(), userContactBean.getEzSupplierId(), conn);
							}
						}
					}
				}				
			
			}

			// Check to make sure the user is allowed to create this entity.
			EzUserContactSecurityDelegate.getInstance().checkCreate(input, user, conn, userContactBean);
			
			
			// Inside this try only ItemAlreadyExistsException becomes form state; it comes from
			// inserting a duplicate contact and ends in one of the thrown messages below.
			try
			{
				boolean needToCreateUser = false;
				
				// For self-registration the insert is attributed to UNKNOWN_USER and
				// needToCreateUser remembers to load the new account afterwards, so from here on
				// user no longer refers to the unauthenticated caller.
				if (user.getEzUserContactBean().getPk() == UserManager.UNAUTHENTICATED_USER.getId()) {
	
					user = UserManager.loadUser(UserManager.UNKNOWN_USER);
					needToCreateUser = true;
					
				} 
				// The returned id is needed by the password checks and the product group entries,
				// which both run after the row exists.
				long ezUserContactId  = userContactDao.create(userContactBean, user, conn);

					// Password rules are checked only after the insert because the history check
					// looks rows up by the new contact id. A failure here writes form state into
					// input but does not throw; the throw with the collected messages comes after
					// this try, once isPasswordValid is tested.
					if(userType != null)
					{
						if(!userType.equalsIgnoreCase("contact"))
						{
							if(input.get("passwordPolicyEnabled") != null)
							{
								isPasswordValid = true;

								if( passwordPolicyEnabled)
								{
									//Creating a user so form action = new from request
									isPasswordValid = checkPasswordComplexity(input, output, conn, ezUserContactId);
									// On failure checkPasswordComplexity has already put its
									// messages into output; they are copied into input with the
									// rebuilt form for the redisplay.
									if (!isPasswordValid)
									{
										//Obtain contact method info for this buyer
										Collection contactMethodCollection = null;
										Collection contactCollection = new ArrayList();
						
										try
										{
											// Load the contact method beans.
											contactMethodCollection = ContactManager.listContactMethodBeans(conn, user);
										}
										catch(ItemNotFoundException infexc)
										{
											Debug.println(Debug.ERROR, "Could not load Contact Methods");
											output.put("messageList", Message.setMessage(13001));
										}
						
										Iterator iter = contactMethodCollection.iterator();
										while(iter.hasNext())
										{
											EzContactMethodBean contactMethodBean = (EzContactMethodBean)iter.next();
											Contact contact = new Contact();
											EzContactInfoBean contactInfoBean = new EzContactInfoBean();
											contact.contactMethodBean = contactMethodBean;
											contactInfoBean.setEzContactMethodId(new Long(contactMethodBean.getEzContactMethodId()));
						
											if (contactMethodBean.getEzContactMethodId() == ContactMethodEnum.WORKPHONE.getId())
											{
												if (workphone != null)
													contactInfoBean.setContactInfoTx(workphone);
											}
											else if (contactMethodBean.getEzContactMethodId() == ContactMethodEnum.HOMEPHONE.getId())
											{
												if (homephone != null)
													contactInfoBean.setContactInfoTx(homephone);
											}
											else if (contactMethodBean.getEzContactMethodId() == ContactMethodEnum.CELLPHONE.getId())
											{
												if (cellphone != null)
													contactInfoBean.setContactInfoTx(cellphone);
											}
											else if (contactMethodBean.getEzContactMethodId() == ContactMethodEnum.PAGER.getId())
											{
												if (pager != null)
													contactInfoBean.setContactInfoTx(pager);
											}
											else if (contactMethodBean.getEzContactMethodId() == ContactMethodEnum.FAX.getId())
											{
												if (fax != null)
													contactInfoBean.setContactInfoTx(fax);
											}
											else if (contactMethodBean.getEzContactMethodId() == ContactMethodEnum.WORKEMAIL.getId())
											{
												if (workemail != null)
													contactInfoBean.setContactInfoTx(workemail);
											}
											else if (contactMethodBean.getEzContactMethodId() == ContactMethodEnum.HOMEEMAIL.getId())
											{
												if (homeemail != null)
													contactInfoBean.setContactInfoTx(homeemail);
											}
											contact.contactInfoBean = contactInfoBean;
											contactCollection.add(contact);
										}
									
										input.put("editUserContactBean", userContactBean);
										input.put("addressBean", addressBean);
										input.put("formAction", "error");
										input.put("origformAction", formAction);
										input.put("contactCollection", contactCollection);
										input.put("messageList", output.get("messageList"));
									}
						
									// A history row with the encrypted new password is written
									// under the new contact id, so later reuse checks for this
									// contact include it.
									EzPasswordHistoryBean ezPasswordHistoryBean = new EzPasswordHistoryBean();
									ezPasswordHistoryBean.setEzUserContactId( new Long(ezUserContactId ));
									ezPasswordHistoryBean.setCreateTs(EzDate.getCurrentDate() );
									ezPasswordHistoryBean.setPasswordTx(SupplyWebSecurity.encryptPassword(userPassword) );
									EzDaoFactory.getEzPasswordHistoryDao().create( ezPasswordHistoryBean, user, conn);
						
								}	
							}
						}
					}
				
				// foundUser now marks a successful insert; it gates the contact info writes after
				// this try.
				foundUser = true;
				output.put("messageList", Message.setMessage(13031));

				// A self-registered caller is replaced by the account just created, loaded from
				// its bean with an empty second argument, and returned as user in the output so
				// the caller can continue as that account.
				if (needToCreateUser == true) {

					try {
						
						user = UserManager.loadUser(userContactBean, "", conn);
						output.put("user", user);
						
					} catch (SupplyWebMessageException eme) {
						
						Debug.println(Debug.ERROR, "Couldn't load the user." );
						throw eme;
						
					}

				}
				
				// Every newly created contact gets its default product group; failures inside it
				// are absorbed there.
				createProductGroupEntries(ezUserContactId, user, conn);
			}
			catch(ItemAlreadyExistsException iaee)
			{
				//Obtain contact method info for this buyer
				Collection contactMethodCollection = null;
				// The insert was rejected as a duplicate, so the form is rebuilt for redisplay as
				// in the duplicate-login path above.
				Collection contactCollection = new ArrayList();

				try
				{
					// Load the contact method beans.
					contactMethodCollection = ContactManager.listContactMethodBeans(conn, user);
				}
				catch(ItemNotFoundException infe)
				{
					Debug.println(Debug.ERROR, "Could not load Contact Methods");
					output.put("messageList", Message.setMessage(13001));
				}

				Iterator iter = contactMethodCollection.iterator();
				while(iter.hasNext())
				{
					EzContactMethodBean contactMethodBean = (EzContactMethodBean)iter.next();
					Contact contact = new Contact();
					EzContactInfoBean contactInfoBean = new EzContactInfoBean();
					contact.contactMethodBean = contactMethodBean;
					contactInfoBean.setEzContactMethodId(new Long(contactMethodBean.getEzContactMethodId()));

					if (contactMethodBean.getEzContactMethodId() == ContactMethodEnum.WORKPHONE.getId())
					{
						if (workphone != null)
							contactInfoBean.setContactInfoTx(workphone);
					}
					else if (contactMethodBean.getEzContactMethodId() == ContactMethodEnum.HOMEPHONE.getId())
					{
						if (homephone != null)
							contactInfoBean.setContactInfoTx(homephone);
					}
					else if (contactMethodBean.getEzContactMethodId() == ContactMethodEnum.CELLPHONE.getId())
					{
						if (cellphone != null)
							contactInfoBean.setContactInfoTx(cellphone);
					}
					else if (contactMethodBean.getEzContactMethodId() == ContactMethodEnum.PAGER.getId())
					{
						if (pager != null)
							contactInfoBean.setContactInfoTx(pager);
					}
					else if (contactMethodBean.getEzContactMethodId() == ContactMethodEnum.FAX.getId())
					{
						if (fax != null)
							contactInfoBean.setContactInfoTx(fax);
					}
					else if (contactMethodBean.getEzContactMethodId() == ContactMethodEnum.WORKEMAIL.getId())
					{
						if (workemail != null)
							contactInfoBean.setContactInfoTx(workemail);
					}
					else if (contactMethodBean.getEzContactMethodId() == ContactMethodEnum.HOMEEMAIL.getId())
					{
						if (homeemail != null)
							contactInfoBean.setContactInfoTx(homeemail);
					}
					contact.contactInfoBean = contactInfoBean;
					contactCollection.add(contact);
				}

				// Decide which message to report when the user could not be created.
				
				int messageId = 13040;
				// The message is picked by looking the login id up again: if no record has it,
				// 13044 is reported, otherwise 13040 stays. A SupplyWebSystemError during that
				// lookup is only remembered.
				EzUserContactFilterBean userContactFltBean = new EzUserContactFilterBean();
				userContactFltBean.setLoginIdTx(loginId);
				
				try {
					
					EzDaoFactory.getEzUserContactDao().filterLoad(userContactFltBean, conn);
					
				} catch (ItemNotFoundException infe) {
					
					messageId = 13044;
					
				} catch (SupplyWebSystemError sye) {

					isSwWebError = true;
					
				}
				
				Debug.println(Debug.ERROR, "Trying to create user when user already exists.");
				
				// Form state always goes back through input, and the chosen message is put into
				// both maps.
				input.put("editUserContactBean", userContactBean);
				input.put("addressBean", addressBean);
				input.put("formAction", "error");
				input.put("origformAction", formAction);
				input.put("contactCollection", contactCollection);

				output.put("messageList", Message.setMessage(messageId));
				input.put("messageList", Message.setMessage(messageId));

				// Check to see if an exception should be thrown.
				
				if (isSwWebError) {
					
					// Each branch of this chain throws SupplyWebMessageException with messageId,
					// so a rejected insert never reaches the commit at the end of the method.
					throw new SupplyWebMessageException(messageId);
					
				} else if (foundUser) {
					
					throw new SupplyWebMessageException(messageId);
					
				} else if (messageId == 13044) {
					
					input.put("contactCollection", contactCollection);
					input.put("formAction", "error");
					input.put("origformAction", formAction);
					throw new SupplyWebMessageException(messageId);
					
				} else {
					
					throw new SupplyWebMessageException(messageId);
					
				}
		
			}

			// The deferred password failure is thrown here, after the contact and history rows
			// were inserted on conn but before the commit at the end of the method; its message
			// list is whatever checkPasswordComplexity put into output.
			if (isPasswordValid == false)
			{
				throw new SupplyWebMessageException(100226, (Collection)output.get("messageList"));
			}

			// Contact info rows are written only after a successful insert and only for posted
			// values. Each method has its own try, so one failure sets message 13015 and the rest
			// still run; the method names passed are lower-case, unlike the request keys.
			if (foundUser == true)
			{
				if(workphone!=null)
				{
					try
					{
						ContactManager.createUpdateContactInfo("workphone", workphone, userContactBean, conn, user);
					}
					catch(ItemNotFoundException infe)
					{
						Debug.println(Debug.ERROR, "Error creating/updating contact infomation");
						output.put("messageList", Message.setMessage(13015));
					}
				}
				if(homephone!=null)
				{
					try
					{
						ContactManager.createUpdateContactInfo("homephone", homephone, userContactBean, conn, user);
					}
					catch(ItemNotFoundException infe)
					{
						Debug.println(Debug.ERROR, "Error creating/updating contact infomation");
						output.put("messageList", Message.setMessage(13015));
					}
				}

				if(cellphone!=null)
				{
					try
					{
						ContactManager.createUpdateContactInfo("cellphone", cellphone, userContactBean, conn, user);
					}
					catch(ItemNotFoundException infe)
					{
						Debug.println(Debug.ERROR, "Error creating/updating contact infomation");
						output.put("messageList", Message.setMessage(13015));
					}
				}
				if(pager!=null)
				{
					try
					{
						ContactManager.createUpdateContactInfo("pager", pager, userContactBean, conn, user);
					}
					catch(ItemNotFoundException infe)
					{
						Debug.println(Debug.ERROR, "Error creating/updating contact infomation");
						output.put("messageList", Message.setMessage(13015));
					}
				}
				if(fax!=null)
				{
					try
					{
						ContactManager.createUpdateContactInfo("fax", fax, userContactBean, conn, user);
					}
					catch(ItemNotFoundException infe)
					{
						Debug.println(Debug.ERROR, "Error creating/updating contact infomation");
						output.put("messageList", Message.setMessage(13015));
					}
				}
				if(workemail!=null)
				{
					try
					{
						ContactManager.createUpdateContactInfo("workemail", workemail, userContactBean, conn, user);
					}
					catch(ItemNotFoundException infe)
					{
						Debug.println(Debug.ERROR, "Error creating/updating contact infomation");
						output.put("messageList", Message.setMessage(13015));
					}
				}
				if(homeemail!=null)
				{
					try
					{
						ContactManager.createUpdateContactInfo("homeemail", homeemail, userContactBean, conn, user);
					}
					catch(ItemNotFoundException infe)
					{
						Debug.println(Debug.ERROR, "Error creating/updating contact infomation");
						output.put("messageList", Message.setMessage(13015));
					}
				}
			}
		} else {
			
			// changing existing user
			
			if (currentPassword != null && currentPassword.equals(userPassword)) {

				// Taken when currentPassword equals the new password. The current password is
				// proved against the stored one, then a self-edit is rejected with 13053; when
				// another account is edited and the proof passes, nothing is stored and the method
				// goes on to commit and return.
				try {
					
					String dbEncryptedString = "";
					// Self-edit is decided by comparing the posted userName with the acting user's
					// login id.
					boolean isEditingSelf = userName.equals(user.getEzUserContactBean().getLoginIdTx());
	      	
					// User name does not equal the login id of the user who is editing the record, check if the user is an admin. If the user is
					// an admin use the password of the admin record for the owner.
					boolean isAdmin = user.getEzUserContactBean().getAdminYn();
					
					// If the user is an admin then use the password of the admin. If not then use the user's password.
					if (isAdmin == true) {
						
						// An admin proves their own password rather than the target's, so the
						// acting user's record is loaded; any other editor proves the password of
						// the record being edited.
						dbEncryptedString = userContactDao.load(user.getEzUserContactBean().getEzUserContactId(), conn).getPasswordTx();
						
					} else {
						
						dbEncryptedString = userContactDao.load(userContactId, conn).getPasswordTx();
						
					}
					
					// validatePassword checks the plain text against the stored encrypted value; a
					// mismatch reports 13052 through input and throws.
					if (currentPassword != null && 
						SupplyWebSecurity.validatePassword(currentPassword, dbEncryptedString) == false) 
					{
					
						Debug.println(Debug.STACK, "The current password provided does not match what is on file.");
						input.put("messageList", Message.setMessage(13052));
					
						throw new SupplyWebMessageException(13052);
					}
					
					// Check if the user is editing their own account. If so then the password must not be equal to the current password.
					if (isEditingSelf == true) {
						
						// User must not be updating, their own account with the existing password. Throw an error.
						Debug.println(Debug.STACK, "The new password cannot be the same as the current password.");
						input.put("messageList", Message.setMessage(13053));
					
						throw new SupplyWebMessageException(13053);
						
					}
					
				} catch (ItemNotFoundException ex) {
					
					Debug.println(Debug.ERROR, "User not found");
					// The record whose password is checked could not be loaded; reported as 13004
					// and thrown.
					input.put("messageList", Message.setMessage(13004));
					
					throw new SupplyWebMessageException(13004);					

					}
				
				
			} else {
				// The normal edit, reached when currentPassword is absent or differs from the new
				// password. It proves a posted current password, reloads the stored record,
				// applies the posted fields over it, maintains address, contact info, password
				// history and expiry, then stores the bean.
				try {
					
					String dbEncryptedString = "";
					
					// User name does not equal the login id of the user who is editing the record, check if the user is an admin. If the user is
					// an admin use the password of the admin record for the owner.
					boolean isAdmin = user.getEzUserContactBean().getAdminYn();
					
					// If the user is an admin then use the password of the admin. If not then use the user's password.
					if (isAdmin == true) {
						
						dbEncryptedString = userContactDao.load(user.getEzUserContactBean().getEzUserContactId(), conn).getPasswordTx();
						
					} else {
						
						dbEncryptedString = userContactDao.load(userContactId, conn).getPasswordTx();
						
					}

					
					// A null currentPassword skips the proof entirely, so only a posted password
					// is checked.
					if (currentPassword != null && 
						SupplyWebSecurity.validatePassword(currentPassword, dbEncryptedString) == false) 
					
					{

						Debug.println(Debug.STACK, "The current password provided does not match what is on file.");
						input.put("messageList", Message.setMessage(13052));
					
						throw new SupplyWebMessageException(13052);
					}
	
					// Only the edit action may update an existing user.
					if (formAction.equalsIgnoreCase("edit") == false) {
						
						// Any formAction other than "edit" is refused here, with the same 13052
						// message as a wrong password.
						Debug.println(Debug.STACK, "The current password provided does not match what is on file.");
						input.put("messageList", Message.setMessage(13052));
					
						throw new SupplyWebMessageException(13052);
						
					}

					String userExistingPwd = null;
						
					try {
	
						// Edits are applied over the freshly loaded record, so fields this form
						// does not post keep their stored values; the earlier bean, including one
						// loaded by doesUserExist, is dropped.
						userContactBean = userContactDao.load(userContactId, conn);
					
	
					} catch (ItemNotFoundException ex) {
						
						Debug.println(Debug.ERROR, "User not found");
						input.put("messageList", Message.setMessage(13004));

						throw new SupplyWebMessageException(13004);					

					}
					
					// The stored hash is kept before the bean changes, because the expiry and
					// history steps compare currentPassword with the old value. When no userType
					// was posted it is derived from the stored flags: login only gives "user",
					// contact only gives "contact", and every other combination, both false
					// included, gives "both".
					userExistingPwd = userContactBean.getPasswordTx();
					
					// If the userType is null, obtain it from the stored record.
					if (userType == null && userContactBean.getLoginAllowedYn() != null &&
						userContactBean.getContactAllowedYn() != null) {

						// Determine if the user is a contact or not.
						if (userContactBean.getLoginAllowedYn() == true && userContactBean.getContactAllowedYn() == false) {

							// The user only has login access.
							userType = "user";

						} else if (userContactBean.getLoginAllowedYn() == false && userContactBean.getContactAllowedYn() == true) {

							// The user is only a contact.
							userType = "contact";

						} else {
							
							// The user is both.
							userType = "both";							
							
						}


					}					
					
					//See if the address bean is already populated if not create from parameters
					if(line1 != null && userContactBean.getEzAddressId() == null)
					{
						// Address upkeep has three cases: no linked address and line1 posted
						// inserts one and links it; a linked address with line1 posted is loaded,
						// overwritten from the form bean and stored; a linked address without
						// line1 is removed and unlinked.
						try{
							addressDao.create(addressBean, user, conn);
							userContactBean.setEzAddressId( new Long(addressBean.getEzAddressId()));
						}
						catch(ItemAlreadyExistsException iaee)
						{
							Debug.println(Debug.ERROR, "Could not create address");
							output.put("messageList", Message.setMessage(13018));
						}
					}
					else if(userContactBean.getEzAddressId() != null && line1!= null)
					{
						try
						{
							
							// The stored row is loaded so the update keeps its id; line2 and line3
							// are set directly after the transfer so the row takes the posted
							// values for them, null included.
							EzAddressBean ezAddressBean = addressDao.load(userContactBean.getEzAddressId(), conn);
							BeanUtil.transfer(addressBean, ezAddressBean);
							ezAddressBean.setLine2Tx(line2);
							ezAddressBean.setLine3Tx(line3);
							
							if(!addressDao.store(ezAddressBean, user, conn ))
							{
								Debug.println(Debug.ERROR, "Error updating address.");
								output.put("messageList", Message.setMessage(13017));
							}
						}
						catch(ItemNotFoundException infe)
						{
							Debug.println(Debug.ERROR, "Could not find address:  " + userContactBean.getEzAddressId());
							output.put("messageList", Message.setMessage(13017));
						}
						catch(ItemAlreadyExistsException iaee)
						{
							Debug.println(Debug.WARNING, iaee.getMessage());
						}
					}
					else if(userContactBean.getEzAddressId() != null && line1 == null)
					{
						//remove record
						try
						{
							// The link is cleared only when the remove succeeds; a child row
							// blocking the remove leaves the address linked and only logs an
							// error.
							EzDaoFactory.getEzAddressDao().remove(addressBean, conn);
							userContactBean.setEzAddressId(null);
						}
						catch(ChildRowExistsException childRowExists)
						{
							Debug.println(Debug.ERROR, "Unable to clear userContact" + userContactBean.getEzUserContactId() + " address " + userContactBean.getEzAddressId());
						}
							
					}
					
					// Records whether a new login id was posted; on a failed store it selects
					// 13040 instead of 13016, and on a duplicate it decides between throwing 13044
					// and only reporting 13040.
					boolean changeLogin = false;

					if(loginId!=null)
					{
						userContactBean.setLoginIdTx(loginId);
						changeLogin = true;
					}

					userContactBean.setUserNm(userName);
					userContactBean.setJobTitleTx(jobTitle);

					//ignore admin unless you are admin
					if(user.getEzUserContactBean().getAdminYn())
					{
						// Role and restriction group are replaced only when the editor is an
						// admin, and then with null where -1 was posted.
						userContactBean.setSeRoleId(role);
						userContactBean.setSeRstrctGrpId(restrictionGroupId);
					}		

					userContactBean.setEzDateFmtGroupId(dateFormatId);
					userContactBean.setInLocaleId(languageId);
					userContactBean.setEzDefaultBuyerId(defaultBuyer);
					userContactBean.setEzThemeId(themeId);
					// Saving through this branch always sets the record active, which is how an
					// inactive contact reused by doesUserExist becomes active again.
					userContactBean.setEzRecordStatusId(new Long((long)RecordStatusEnum.ACTIVE.getId()));
					userContactBean.setEzNumberFmtGroupId(numberFormatId);
					
					// Without a posted new password the stored hash stays as loaded.
					if (null != userPassword)
					{
					userContactBean.setPasswordTx(SupplyWebSecurity.encryptPassword(userPassword));
					}

					if (userType != null) {
						
						if(userType.equalsIgnoreCase("user"))
						{
							userContactBean.setLoginAllowedYn(Boolean.TRUE);
							userContactBean.setContactAllowedYn(Boolean.FALSE);
							userContactBean.setPrimaryContactYn(Boolean.FALSE);
							userContactBean.setAlternateContactYn(Boolean.FALSE);
						}
						else if(userType.equalsIgnoreCase("contact"))
						{
							
							//If the userContact was a login user it should be deleted from ez_password_history
							if (userContactBean.getLoginIdTx() != null)
							{
								try
								{
									// Turning a login user into a contact deletes every password
									// history row for the id and clears the login id; a child-row
									// error is only logged and the login id is still cleared.
									// Setting admin to null then makes an admin editor clear the
									// admin flag below.
									EzPasswordHistoryFilterBean ezPasswordHistoryFilterBean = new EzPasswordHistoryFilterBean();
									ezPasswordHistoryFilterBean.setEzUserContactId(userContactId);
									ezPasswordHistoryFilterBean.setOpEzUserContactId(FilterBeanOp.IS_EQUAL);
									EzPasswordHistoryDao ezPasswordHistoryDao = EzDaoFactory.getEzPasswordHistoryDao();
									ezPasswordHistoryDao.remove(ezPasswordHistoryFilterBean, conn);									
								}
								catch(ChildRowExistsException cre)
								{
									Debug.println(Debug.INFO, "cannot delete ez_password_history table entries for this user contact id");
								}			
								userContactBean.setLoginIdTx(null);
							}
							
							userContactBean.setLoginAllowedYn(Boolean.FALSE);
							userContactBean.setContactAllowedYn(Boolean.TRUE);
							userContactBean.setPrimaryContactYn(Boolean.FALSE);
							userContactBean.setAlternateContactYn(Boolean.FALSE);
							//remove admin role
							admin = null;
						}
						else if(userType.equalsIgnoreCase("both"))
						{
							// For "both" the edit path also marks the contact primary, which the
							// create path does not.
							userContactBean.setLoginAllowedYn(Boolean.TRUE);
							userContactBean.setContactAllowedYn(Boolean.TRUE);
							userContactBean.setPrimaryContactYn(Boolean.TRUE);
							userContactBean.setAlternateContactYn(Boolean.FALSE);
						}

					}
					
					//ignore admin unless you are admin
					if(user.getEzUserContactBean().getAdminYn())
					{
						// Only an admin editor changes the admin flag; a present admin parameter
						// sets it and an absent one clears it.
						if(admin!=null)
							userContactBean.setAdminYn(Boolean.TRUE);
						else
							userContactBean.setAdminYn(Boolean.FALSE);
					}

					// Update the info of each contact method.
					try
					{
						// All seven methods are passed even when their value is null, leaving that
						// case to createUpdateContactInfo; they share one try, so a failure skips
						// the remaining calls and sets message 13015.
						ContactManager.createUpdateContactInfo("workphone", workphone, userContactBean, conn, user);
						ContactManager.createUpdateContactInfo("homephone", homephone, userContactBean, conn, user);
						ContactManager.createUpdateContactInfo("cellphone", cellphone, userContactBean, conn, user);
						ContactManager.createUpdateContactInfo("pager", pager, userContactBean, conn, user);
						ContactManager.createUpdateContactInfo("fax", fax, userContactBean, conn, user);
						ContactManager.createUpdateContactInfo("workemail", workemail, userContactBean, conn, user);
						ContactManager.createUpdateContactInfo("homeemail", homeemail, userContactBean, conn, user);
					}
					catch(ItemNotFoundException infe)
					{
						Debug.println(Debug.ERROR, "Error creating/updating contact infomation");
						output.put("messageList", Message.setMessage(13015));
					}
					
					// Expiry is recomputed only for non-contact types with the policy key present
					// and both flags on, and only when currentPassword does not validate against
					// the hash stored before this edit; the user type id decides whether the buyer
					// or the supplier id is passed.
					if(userType != null)
					{
						if(!userType.equalsIgnoreCase("contact"))
						{
							if(!SupplyWebSecurity.validatePassword(currentPassword, userExistingPwd))
							{
								if(input.get("passwordPolicyEnabled") != null)
								{
									if(passwordPolicyEnabled && passwordExpire)
									{
										if(userContactBean.getEzUserTypeId().intValue() == UserTypeEnum.BUYER.getId() )
										{
											setUserLoginExpireDate(input, userContactBean, userContactBean.getEzUserTypeId(), userContactBean.getEzBuyerId(), conn);
										}
										else
											if(userContactBean.getEzUserTypeId().intValue() == UserTypeEnum.SUPPLIER.getId() )
											{
												setUserLoginExpireDate(input, userContactBean, userContactBean.getEzUserTypeId(), userContactBean.getEzSupplierId(), conn);
											}
									}
								}   
							}
						}
					}
					
					try
					{
						// store returns false when the row was not updated; that is reported, not
						// thrown, and the method still commits.
						if(!userContactDao.store(userContactBean, user, conn))
						{
							Debug.println(Debug.ERROR, "Error updating user.");
							if (changeLogin == true) {
								
								output.put("messageList", Message.setMessage(13040));
								
							} else {
								
								output.put("messageList", Message.setMessage(13016));
								
							}
						} else {

							if(userType != null)
							{
								if(!userType.equalsIgnoreCase("contact"))
								{							
									if(input.get("passwordPolicyEnabled") != null)
									{
										// History and complexity checks run after a successful
										// store, when the posted current password matches the
										// previous hash and a new password was sent.
										if( SupplyWebSecurity.validatePassword(currentPassword, userExistingPwd) && userPassword != null )
										{
											isPasswordValid = true;
											if( passwordPolicyEnabled)
											{
												// checkPasswordComplexity reads loginId from input,
												// so the stored login is put there when none was
												// posted, letting the login-containment rule still
												// apply.
												if(loginId == null)
												{
													input.put("loginId", userContactBean.getLoginIdTx());
												}
												isPasswordValid = checkPasswordComplexity(input, output, conn, userContactBean.getEzUserContactId());
											
												// A failed check throws 100226 with the collected
												// messages after the store but before the commit,
												// with form state placed in input for the redisplay.
												if (!isPasswordValid)
												{
													input.put("messageList", output.get("messageList"));
													input.put("addressBean", addressBean);
													input.put("editUserContactBean", userContactBean);
													//Obtain contact method info for this buyer
													Collection contactMethodCollection = null;
													Collection contactCollection = new ArrayList();
									
													try
													{
														// Load the contact method beans.
														contactMethodCollection = ContactManager.listContactMethodBeans(conn, user);
													}
													catch(ItemNotFoundException infe)
													{
														Debug.println(Debug.ERROR, "Could not load Contact Methods");
														output.put("messageList", Message.setMessage(13001));
													}
									
													Iterator iter = contactMethodCollection.iterator();
													while(iter.hasNext())
													{
														EzContactMethodBean contactMethodBean = (EzContactMethodBean)iter.next();
														Contact contact = new Contact();
														EzContactInfoBean contactInfoBean = new EzContactInfoBean();
														contact.contactMethodBean = contactMethodBean;
														contactInfoBean.setEzContactMethodId(new Long(contactMethodBean.getEzContactMethodId()));
									
														if (contactMethodBean.getEzContactMethodId() == ContactMethodEnum.WORKPHONE.getId())
														{
															if (workphone != null)
																contactInfoBean.setContactInfoTx(workphone);
														}
														else if (contactMethodBean.getEzContactMethodId() == ContactMethodEnum.HOMEPHONE.getId())
														{
															if (homephone != null)
																contactInfoBean.setContactInfoTx(homephone);
														}
														else if (contactMethodBean.getEzContactMethodId() == ContactMethodEnum.CELLPHONE.getId())
														{
															if (cellphone != null)
																contactInfoBean.setContactInfoTx(cellphone);
														}
														else if (contactMethodBean.getEzContactMethodId() == ContactMethodEnum.PAGER.getId())
														{
															if (pager != null)
																contactInfoBean.setContactInfoTx(pager);
														}
														else if (contactMethodBean.getEzContactMethodId() == ContactMethodEnum.FAX.getId())
														{
															if (fax != null)
																contactInfoBean.setContactInfoTx(fax);
														}
														else if (contactMethodBean.getEzContactMethodId() == ContactMethodEnum.WORKEMAIL.getId())
														{
															if (workemail != null)
																contactInfoBean.setContactInfoTx(workemail);
														}
														else if (contactMethodBean.getEzContactMethodId() == ContactMethodEnum.HOMEEMAIL.getId())
														{
															if (homeemail != null)
																contactInfoBean.setContactInfoTx(homeemail);
														}
														contact.contactInfoBean = contactInfoBean;
														contactCollection.add(contact);
													}
													input.put("contactCollection", contactCollection);
													input.put("formAction", "error");
													input.put("origformAction", formAction);
													throw new SupplyWebMessageException(100226, (Collection)output.get("messageList"));
												}												
												
												// The history row records the encrypted
												// currentPassword, the one being replaced, under the
												// edited contact's id.
												EzPasswordHistoryBean ezPasswordHistoryBean = new EzPasswordHistoryBean();
												ezPasswordHistoryBean.setEzUserContactId( new Long(userContactBean.getEzUserContactId() ));
												ezPasswordHistoryBean.setCreateTs(EzDate.getCurrentDate() );
												ezPasswordHistoryBean.setPasswordTx(SupplyWebSecurity.encryptPassword(currentPassword) );
												EzDaoFactory.getEzPasswordHistoryDao().create( ezPasswordHistoryBean, user, conn);

											}
										}
									}
								}
							}
							// Success message 13032 is set after the password steps and replaces
							// any message set earlier in this branch.
							output.put("messageList", Message.setMessage(13032));
						}
					}
					catch(ItemAlreadyExistsException iaee)
					{
						// A duplicate on store: without a login change it is thrown as 13044 with
						// the form rebuilt; with a login change it is only reported as 13040 and
						// the method goes on to commit.
						Debug.println(Debug.ERROR, "Error updating user.");
						if (changeLogin != true) {
							
							output.put("messageList", Message.setMessage(13044));
							input.put("messageList", Message.setMessage(13044));
							input.put("addressBean", addressBean);
							input.put("editUserContactBean", userContactBean);
							//Obtain contact method info for this buyer
			         		Collection contactMethodCollection = null;
							Collection contactCollection = new ArrayList();
	
							try
							{
								// Load the contact method beans.
								contactMethodCollection = ContactManager.listContactMethodBeans(conn, user);
							}
							catch(ItemNotFoundException infe)
							{
								Debug.println(Debug.ERROR, "Could not load Contact Methods");
								output.put("messageList", Message.setMessage(13001));
							}
	
							Iterator iter = contactMethodCollection.iterator();
							while(iter.hasNext())
							{
								EzContactMethodBean contactMethodBean = (EzContactMethodBean)iter.next();
								Contact contact = new Contact();
								EzContactInfoBean contactInfoBean = new EzContactInfoBean();
								contact.contactMethodBean = contactMethodBean;
								contactInfoBean.setEzContactMethodId(new Long(contactMethodBean.getEzContactMethodId()));
	
								if (contactMethodBean.getEzContactMethodId() == ContactMethodEnum.WORKPHONE.getId())
								{
									if (workphone != null)
										contactInfoBean.setContactInfoTx(workphone);
								}
								else if (contactMethodBean.getEzContactMethodId() == ContactMethodEnum.HOMEPHONE.getId())
								{
									if (homephone != null)
										contactInfoBean.setContactInfoTx(homephone);
								}
								else if (contactMethodBean.getEzContactMethodId() == ContactMethodEnum.CELLPHONE.getId())
								{
									if (cellphone != null)
										contactInfoBean.setContactInfoTx(cellphone);
								}
								else if (contactMethodBean.getEzContactMethodId() == ContactMethodEnum.PAGER.getId())
								{
									if (pager != null)
										contactInfoBean.setContactInfoTx(pager);
								}
								else if (contactMethodBean.getEzContactMethodId() == ContactMethodEnum.FAX.getId())
								{
									if (fax != null)
										contactInfoBean.setContactInfoTx(fax);
								}
								else if (contactMethodBean.getEzContactMethodId() == ContactMethodEnum.WORKEMAIL.getId())
								{
									if (workemail != null)
										contactInfoBean.setContactInfoTx(workemail);
								}
								else if (contactMethodBean.getEzContactMethodId() == ContactMethodEnum.HOMEEMAIL.getId())
								{
									if (homeemail != null)
										contactInfoBean.setContactInfoTx(homeemail);
								}
								contact.contactInfoBean = contactInfoBean;
								contactCollection.add(contact);
							}
							input.put("contactCollection", contactCollection);
							input.put("formAction", "error");
							input.put("origformAction", formAction);
							throw new SupplyWebMessageException(13044);
							
						} else {
							
							output.put("messageList", Message.setMessage(13040));
						}
						
					}
					catch (SupplyWebSystemError ese) {
						
						// A SupplyWebSystemError from store is reported as 13040 and not rethrown.
						Debug.println(Debug.ERROR, "Error updating user. Login Already Exists");
						output.put("messageList", Message.setMessage(13040));
					}
				
				} catch (ItemNotFoundException ex) {
					
					// An ItemNotFoundException from the loads in this branch is only printed, so
					// the method still commits and returns its output.
					ex.printStackTrace();
				}
			}
			
		}

		try 
		{
			// An SQLException from commit is only logged, and the output is returned as if the
			// commit had succeeded.
			conn.commit();
		}
		catch(SQLException sqle)
		{
			Debug.println(Debug.ERROR, "Trying to commit transaction");
		}
		
		// buyerSupplier is plain string concatenation, for example "B" and "42" give "B42"; a
		// missing value appears as "null".
		String buyerSupplier = buyerORsupplier + bORsId;
		output.put("buyerSupplier", buyerSupplier);
		Debug.println(Debug.INFO, "Leaving");
		return output;	
	}
	
	
	/**
	 * Gives a new contact one product group header named "Available Parts" and fills it with
	 * details through PGManager. A header that already exists sets pgHeaderId to -1 and the
	 * details step is skipped; an ItemNotFoundException from the details step is logged and
	 * ignored, so nothing here stops submitUser.
	 */
	private void createProductGroupEntries(long ezUserContactId, User user, Connection conn) {
		
		PgHeaderBean headerBean = new PgHeaderBean();
		headerBean.setProductGroupNm("Available Parts");
		headerBean.setEzUserContactId( new Long( ezUserContactId ));
		
		long pgHeaderId = -1;
		
		try {
			
			pgHeaderId = PGManager.createPgHeaderBean(headerBean, user, conn);
			
		} catch (ItemAlreadyExistsException infe) {
			
			pgHeaderId = -1;
			
		}
		
		if (pgHeaderId != -1) {
			
			try {
				
				PGManager.createAvailablePartDetails(ezUserContactId, pgHeaderId, user, conn);
				
			} catch (ItemNotFoundException infe) {
				
				Debug.println(Debug.INFO, "ignore");
				
			}
			
		}
		
		
	}

	/**
	 * Delegates unchanged to submitUser, adding only entry and exit log lines.
	 */
	public HashMap submitOwnerAdminUser(HashMap input,  Connection conn, User user) throws SupplyWebMessageException, ParseException
	{
		Debug.println(Debug.INFO, "Entering");
		HashMap output = submitUser(input, conn, user);
		Debug.println(Debug.INFO, "Leaving");
		return output;
	}

	/**
	 * Same delegation to submitUser as submitOwnerAdminUser, with nothing of its own.
	 */
	public HashMap submitAdminUser(HashMap input,  Connection conn, User user) throws SupplyWebMessageException, ParseException
	{
		Debug.println(Debug.INFO, "Entering");
		HashMap output = submitUser(input, conn, user);
		Debug.println(Debug.INFO, "Leaving");
		return output;
	}

	/**
	 * Saves a role from its name. A roleId other than null or -1 loads and renames that role;
	 * otherwise a role owned by the acting user's buyer, supplier and type is created, and a
	 * posted templateRoleId copies each module link of that template onto it. Errors become
	 * messageList entries, never exceptions, and the role bean is returned.
	 */
	public HashMap submitRole(HashMap input,  Connection conn, User user) throws ParseException
	{
		Debug.println(Debug.INFO, "Entering");
		HashMap output= new HashMap();

		String roleName = ArrayUtil.getString("roleName", input);
		Long roleId = ArrayUtil.getLong("roleId", user.getNumberLocale(), input);
		Long templateRoleId = ArrayUtil.getLong("templateRoleId", user.getNumberLocale(), input);
		
		SeRoleDao roleDao = SeDaoFactory.getSeRoleDao();
		SeRoleBean roleBean = new SeRoleBean();

		if(roleId != null && roleId.intValue() != -1)
		{
			try
			{
				roleBean = roleDao.load(roleId, conn);
			}
			catch(ItemNotFoundException infe)
			{
				Debug.println(Debug.ERROR, "Could not load Role");
				output.put("messageList", Message.setMessage(13007));
			}

			roleBean.setRoleNm(roleName);
			
			try
			{
				if(!roleDao.store(roleBean, user, conn))
				{
					Debug.println(Debug.ERROR, "Could not update role");
					output.put("messageList", Message.setMessage(13021));
				}
				else
				{
					output.put("messageList", Message.setMessage(13035));
				}
			}
			catch(ItemAlreadyExistsException iaee)
			{
			Debug.println(Debug.WARNING, iaee.getMessage());
			}
		}
		else
		{
			roleBean.setRoleNm(roleName);
			roleBean.setEzBuyerId(user.getEzUserContactBean().getEzBuyerId());
			roleBean.setEzSupplierId(user.getEzUserContactBean().getEzSupplierId());
			roleBean.setEzUserTypeId(user.getEzUserContactBean().getEzUserTypeId());
			
			try
			{
				// The new role's id is read from roleBean right after create; each loaded template
				// link bean is re-pointed to that id and inserted as a new row.
				roleDao.create(roleBean, user, conn);				
						if(templateRoleId != null)
						{
							Collection roleModuleCollection = new ArrayList();
							SeRoleModuleFilterBean roleModuleFB = new SeRoleModuleFilterBean();
							roleModuleFB.setSeRoleId(templateRoleId);
							roleModuleCollection = SeDaoFactory.getSeRoleModuleDao().filterLoad(roleModuleFB, conn);			
							Iterator i = roleModuleCollection.iterator();
								
							while(i.hasNext())
							{
								SeRoleModuleBean roleModuleBean = (SeRoleModuleBean)i.next();
								roleModuleBean.setSeRoleId(new Long(roleBean.getSeRoleId()));
					
								SeDaoFactory.getSeRoleModuleDao().create(roleModuleBean, user, conn);							
							}
						}
				
				// Success 13034 is set only when the role and all template links were inserted; a
				// duplicate gives 13043 and an ItemNotFoundException, such as from the template
				// link load, gives 13020.
				output.put("messageList", Message.setMessage(13034));
			}
			catch(ItemAlreadyExistsException iaee)
			{
				Debug.println(Debug.ERROR, "Could not insert new role");
				output.put("messageList", Message.setMessage(13043));
			}
			catch(ItemNotFoundException infe)
			{
				Debug.println(Debug.ERROR, "Could not insert new role");
				output.put("messageList", Message.setMessage(13020));
			}
		}	

		// templateRoleId is always returned as null, whatever was posted.
		templateRoleId=null;
		output.put("templateRoleId", templateRoleId);
		output.put("roleBean", roleBean);

		try {
			conn.commit();
		}
		catch(SQLException sqle)
		{
			Debug.println(Debug.ERROR, "Could not commit connection");
		}
		Debug.println(Debug.INFO, "Leaving");
		return output;
	}


	/**
	 * Same save as submitRole with different reporting: roleId must be posted, -1 creates, a
	 * duplicate name throws 13043 after setting formAction "new" in input, and success adds no
	 * message. The output carries the role bean, its id, moduleCatNm and a null templateRoleId.
	 */
	public HashMap updateRole(HashMap input,  Connection conn, User user) throws SupplyWebMessageException, ParseException
	{
		Debug.println(Debug.INFO, "Entering");
		HashMap output = new HashMap();

		Long roleId = ArrayUtil.getLong("roleId", user.getNumberLocale(), input);
		String roleName = ArrayUtil.getString("roleName", input);
		String moduleCatNm = ArrayUtil.getString("moduleCatNm", input);		
		Long templateRoleId = ArrayUtil.getLong("templateRoleId", user.getNumberLocale(), input);
		
		SeRoleDao roleDao = SeDaoFactory.getSeRoleDao();
		SeRoleBean roleBean = new SeRoleBean();

		if(roleId.intValue() == -1)
		{
			roleBean.setRoleNm(roleName);
			roleBean.setEzBuyerId(user.getEzUserContactBean().getEzBuyerId());
			roleBean.setEzSupplierId(user.getEzUserContactBean().getEzSupplierId());
			roleBean.setEzUserTypeId(user.getEzUserContactBean().getEzUserTypeId());
			
			try
			{
				roleDao.create(roleBean, user, conn);					
						if(templateRoleId != null)
						{
							Collection roleModuleCollection = new ArrayList();
							SeRoleModuleFilterBean roleModuleFB = new SeRoleModuleFilterBean();
							roleModuleFB.setSeRoleId(templateRoleId);
							roleModuleCollection = SeDaoFactory.getSeRoleModuleDao().filterLoad(roleModuleFB, conn);			
							Iterator i = roleModuleCollection.iterator();
								
							while(i.hasNext())
							{
								SeRoleModuleBean roleModuleBean = (SeRoleModuleBean)i.next();
								roleModuleBean.setSeRoleId(new Long(roleBean.getSeRoleId()));
					
								SeDaoFactory.getSeRoleModuleDao().create(roleModuleBean, user, conn);							
							}
						}
				
			}
			catch(ItemAlreadyExistsException iaee)
			{
				Debug.println(Debug.ERROR, "Could not insert new role,name already exists");
				output.put("messageList", Message.setMessage(13043));
				input.put("formAction", "new");
				throw new SupplyWebMessageException(13043);
			}
			catch(ItemNotFoundException infe)
			{
				Debug.println(Debug.ERROR, "Could not insert new role");
				output.put("messageList", Message.setMessage(13020));
			}
		}	
		else
		{
			try
			{
				roleBean = roleDao.load(roleId, conn);
			}
			catch(ItemNotFoundException infe)
			{
				Debug.println(Debug.ERROR, "Could not load Role");
				output.put("messageList", Message.setMessage(13007));
			}

			roleBean.setRoleNm(roleName);
			
			try
			{
				if(!roleDao.store(roleBean, user, conn))
				{
					Debug.println(Debug.ERROR, "Could not update role");
					output.put("messageList", Message.setMessage(13021));
				}
			}
			catch(ItemAlreadyExistsException iaee)
			{
				Debug.println(Debug.WARNING, iaee.getMessage());
			}
		}
		templateRoleId=null;

		output.put("roleBean", roleBean);
		output.put("moduleCatNm", moduleCatNm);
		output.put("templateRoleId", templateRoleId);
		// After a create this is the id of the new role rather than -1.
		output.put("roleId", new Long(roleBean.getSeRoleId()));

		try
		{
			conn.commit();
		}
		catch(SQLException sqle)
		{
			Debug.println(Debug.ERROR, "Could not commit connection");
		}
		Debug.println(Debug.INFO, "Leaving");
		return output;
	}

	/**
	 * Makes a role's module links match the posted lists. A roleId of -1 first creates the role,
	 * copying a template's links when templateRoleId is posted. Then each module in
	 * availableModules loses its link and each in selectedModules gains one, duplicates logged and
	 * skipped. For example selected ["3","5"] and available ["7"] remove the link to 7 and insert
	 * links to 3 and 5.
	 */
	public HashMap updateRoleModule(HashMap input,  Connection conn, User user) throws SupplyWebMessageException, ParseException
	{
		Debug.println(Debug.INFO, "Entering");
		HashMap output = new HashMap();

		Long roleId = ArrayUtil.getLong("roleId", user.getNumberLocale(), input);
		String roleName = ArrayUtil.getString("roleName", input);
		Long templateRoleId = ArrayUtil.getLong("templateRoleId", user.getNumberLocale(), input);
		
		SeRoleDao roleDao = SeDaoFactory.getSeRoleDao();
		SeRoleBean roleBean = new SeRoleBean();

		if(roleId.intValue() == -1)
		{
			roleBean.setRoleNm(roleName);
			roleBean.setEzBuyerId(user.getEzUserContactBean().getEzBuyerId());
			roleBean.setEzSupplierId(user.getEzUserContactBean().getEzSupplierId());
			roleBean.setEzUserTypeId(user.getEzUserContactBean().getEzUserTypeId());
			
			try
			{
				roleDao.create(roleBean, user, conn);				
				// roleId must switch to the new id before the link steps below, which filter and
				// insert by it; otherwise they would act on -1.
				roleId = new Long(roleBean.getSeRoleId());
				if(templateRoleId != null)
				{
					Collection roleModuleCollection = new ArrayList();
					SeRoleModuleFilterBean roleModuleFB = new SeRoleModuleFilterBean();
					roleModuleFB.setSeRoleId(templateRoleId);
					roleModuleCollection = SeDaoFactory.getSeRoleModuleDao().filterLoad(roleModuleFB, conn);			
					Iterator i = roleModuleCollection.iterator();
						
					while(i.hasNext())
					{
						SeRoleModuleBean roleModuleBean = (SeRoleModuleBean)i.next();
						roleModuleBean.setSeRoleId(new Long(roleBean.getSeRoleId()));
			
						SeDaoFactory.getSeRoleModuleDao().create(roleModuleBean, user, conn);							
					}
				}
			}
			catch(ItemAlreadyExistsException iaee)
			{
				Debug.println(Debug.ERROR, "Could not insert new role,name already exists");
				output.put("messageList", Message.setMessage(13043));
				input.put("formAction", "new");
				throw new SupplyWebMessageException(13043);
			}
			catch(ItemNotFoundException infe)
			{
				Debug.println(Debug.ERROR, "Could not insert new role");
				output.put("messageList", Message.setMessage(13020));
			}
		}

		//get current choices.
		
		String[] selected = ArrayUtil.getStringValues("selectedModules", input);
		String[] unSelected = ArrayUtil.getStringValues("availableModules", input);
		

		SeRoleModuleDao dao = SeDaoFactory.getSeRoleModuleDao();

		// One filter bean serves every removal: the role condition stays and only the module id is
		// replaced each pass, so each remove deletes one role-module pair.
		SeRoleModuleFilterBean filterBean = new SeRoleModuleFilterBean();
		filterBean.setSeRoleId(roleId);
		filterBean.setOpSeRoleId(FilterBeanOp.IS_EQUAL);
		// first need to remove any unselected.
		try
		{	
			int num = 0;
			// A null array means the list was empty, so no removal runs; module ids are parsed
			// with new Long and must be numeric.
			if(unSelected != null) {
				num = unSelected.length;
				for(int y = 0; y < num; y++)
				{
					filterBean.setSeModuleId(new Long(unSelected[y]));
					filterBean.setOpSeRoleId(FilterBeanOp.IS_EQUAL);
					dao.remove(filterBean, conn);					
				}
			}
		}
		catch(ChildRowExistsException cree)
		{
			Debug.println(Debug.ERROR, "Could not delete Role-Modules");
			output.put("messageList", Message.setMessage(13021));
		}
		
		// Removals run before inserts, so a module posted in both lists ends up linked.
		int numModules = 0;
		
		//selected is null if all unselected
		if(selected != null) {
	
			numModules = selected.length;
		}
					
		// now insert the selected modules.
		for(int x = 0; x < numModules; x++)
		{
			SeRoleModuleBean bean = new SeRoleModuleBean();
			bean.setSeRoleId(roleId);	
			bean.setSeModuleId(new Long(selected[x]));
			try
			{
				dao.create(bean, user, conn);				
			}
			catch(ItemAlreadyExistsException ae)
			{
				Debug.println(Debug.WARNING, "Role-Module must already exist");
			}
		}
		
		
		

		try
		{
			conn.commit();
		}
		catch(SQLException sqle)
		{
			Debug.println(Debug.ERROR, "Could not commit connection");
		}

		// The output reopens the role in edit mode, with the new id when a role was just created.
		output.put("formAction", "edit");
		output.put("roleId", roleId);
		Debug.println(Debug.INFO, "Leaving");

		return output;
	}


	/**
	 * Unlinks every module of one module category from a role in a single delete: the category's
	 * modules are loaded, their ids gathered into an IS_IN condition beside the role condition,
	 * and one remove runs. A failed remove only sets 13022; the method commits and returns edit
	 * state either way.
	 */
	public HashMap removeCategory(HashMap input,  Connection conn, User user) throws ParseException
	{	
		Debug.println(Debug.INFO, "Entering");
		HashMap output= new HashMap();

		Collection modules = null;

		Long roleId = ArrayUtil.getLong("roleId", user.getNumberLocale(), input);
		Long modCatId = ArrayUtil.getLong("moduleCatId", user.getNumberLocale(), input);

		SeModuleDao moduleDao = SeDaoFactory.getSeModuleDao();

		SeModuleFilterBean moduleFilterBean = new SeModuleFilterBean();
		moduleFilterBean.setSeModuleCatId(modCatId);
		moduleFilterBean.setOpSeModuleCatId(FilterBeanOp.IS_EQUAL);

		try
		{
			modules = moduleDao.filterLoad(moduleFilterBean, conn);
		}
		catch(ItemNotFoundException infe)
		{
			Debug.println(Debug.ERROR, "Could not find modules");
			output.put("messageList", Message.setMessage(13010));
		}
		
		SeRoleModuleDao roleModuleDao = SeDaoFactory.getSeRoleModuleDao();

		SeRoleModuleFilterBean roleModuleFilterBean = new SeRoleModuleFilterBean();
		roleModuleFilterBean.setSeRoleId(roleId);
		roleModuleFilterBean.setOpSeRoleId(FilterBeanOp.IS_EQUAL);
		
		//remove modules from this role
		Iterator i = modules.iterator();
			
		while(i.hasNext())
		{
			SeModuleBean moduleBean = (SeModuleBean)i.next();
			
			// Each pass adds one id to the IN list, for example modules 4 and 9 give role equal to
			// roleId and module in (4, 9).
			roleModuleFilterBean.addSeModuleId(new Long(moduleBean.getSeModuleId()));
			roleModuleFilterBean.setOpSeModuleId(FilterBeanOp.IS_IN);
		}

		try
		{
			roleModuleDao.remove(roleModuleFilterBean, conn);			
		}
		catch(ChildRowExistsException cree)
		{
			Debug.println(Debug.ERROR, "Could not Remove Role Module Relationship");
			output.put("messageList", Message.setMessage(13022));
		}

		try
		{
			conn.commit();
		}
		catch(SQLException sqle)
		{
			Debug.println(Debug.ERROR, "Could not commit connection");
		}

		output.put("formAction", "edit");
		output.put("roleId", roleId);

		Debug.println(Debug.INFO, "Leaving");
		return output;
	}		


	/**
	 * Creates or renames a restriction group. For -1 it scopes the new group to the acting user's
	 * buyer, or else supplier, and refuses a name already used in that scope with 13041; otherwise
	 * it loads the group and changes its name and description.
	 */
	public HashMap submitRestrictionGroup(HashMap input, Connection conn, User user) throws SupplyWebMessageException, ParseException
	{
		Debug.println(Debug.INFO, "Entering");
		HashMap output= new HashMap();

		String description = ArrayUtil.getString("description", input);
		String rgName = ArrayUtil.getString("rgName", input);
		Long restrictionGroupId = ArrayUtil.getLong("restrictionGroupId", user.getNumberLocale(), input);
		
		SeRstrctGrpBean rstrctBean = new SeRstrctGrpBean();
		SeRstrctGrpFilterBean rgFB = new SeRstrctGrpFilterBean();
		SeRstrctGrpDao rstrctGrpDao = SeDaoFactory.getSeRstrctGrpDao();

		// restrictionGroupId must be posted, since longValue is called on it directly.
		if(restrictionGroupId.longValue() == -1)
		{
			rstrctBean.setRstrctGrpNm(rgName);
			rstrctBean.setRstrctGrpTx(description);
			if(user.getEzUserContactBean().getEzBuyerId() != null)
			{
				rstrctBean.setEzBuyerId(user.getEzUserContactBean().getEzBuyerId());
				rgFB.setEzBuyerId(user.getEzUserContactBean().getEzBuyerId());
			}
			else if(user.getEzUserContactBean().getEzSupplierId() != null)
			{
				rstrctBean.setEzSupplierId(user.getEzUserContactBean().getEzSupplierId());
				rgFB.setEzSupplierId(user.getEzUserContactBean().getEzSupplierId());
			}
			rgFB.setRstrctGrpNm(rgName);

			// The duplicate check works through exceptions: a filterLoad that finds a row falls
			// through to the throw of 13041, which this catch does not handle, while
			// ItemNotFoundException means the name is free and the insert runs inside the catch.
			try
			{
				//Make sure the name doesn't already exist.
				SeDaoFactory.getSeRstrctGrpDao().filterLoad(rgFB, conn);				
				Debug.println(Debug.ERROR, "Restriction Group name already exists.");
				throw new SupplyWebMessageException(13041);
			}
			catch(ItemNotFoundException infe)
			{
				try
				{
					rstrctGrpDao.create(rstrctBean, user, conn);					
				}
				catch(ItemAlreadyExistsException iaee)
				{
					Debug.println(Debug.ERROR, "Could not create Restriction Group");
					output.put("messageList", Message.setMessage(13023));
				}
			}
		}
		else
		{
			try
			{
				rstrctBean = rstrctGrpDao.load(restrictionGroupId, conn);				
			}
			catch(ItemNotFoundException infe)
			{
				Debug.println(Debug.ERROR, "Could not find Restriction Group");
				output.put("messageList", Message.setMessage(13008));
			}
			
			rstrctBean.setRstrctGrpNm(rgName);
			rstrctBean.setRstrctGrpTx(description);

			try
			{
				if(!rstrctGrpDao.store(rstrctBean, user, conn))
				{
					Debug.println(Debug.ERROR, "Could not update Restriction Group");
					output.put("messageList", Message.setMessage(13024));
				}
			}
			catch(ItemAlreadyExistsException iaee)
			{
				Debug.println(Debug.WARNING, iaee.getMessage());
			}
		}
		
		try
		{
			conn.commit();
			// The success message is set only once commit returns and depends only on the posted
			// id, -1 giving 13037 and any other 13038; it replaces any message set earlier.
			if(restrictionGroupId.longValue() == -1){
				output.put("messageList", Message.setMessage(13037));
			}
			else {
				output.put("messageList", Message.setMessage(13038));
			}
		}
		catch(SQLException sqle)
		{
			Debug.println(Debug.ERROR, "Could not commit connection");
		}

		Debug.println(Debug.INFO, "Leaving");
		return output;
	}




	/**
	 * Same create-or-rename as submitRestrictionGroup, but success is only logged and the output
	 * carries the group bean, under the key rectrictionGroupBean, and the posted
	 * restrictionGroupType.
	 */
	public HashMap updateRestrictionGroup(HashMap input,  Connection conn, User user) throws SupplyWebMessageException, ParseException
	{
		Debug.println(Debug.INFO, "Entering");
		HashMap output= new HashMap();
		String description = ArrayUtil.getString("description", input);
		String rgName = ArrayUtil.getString("rgName", input);
		String restrictionGroupType = ArrayUtil.getString("restrictionGroupType", input);
		Long restrictionGroupId = ArrayUtil.getLong("restrictionGroupId", user.getNumberLocale(), input);
		
		SeRstrctGrpBean rstrctBean = new SeRstrctGrpBean();
		SeRstrctGrpFilterBean rgFB = new SeRstrctGrpFilterBean();
		SeRstrctGrpDao rstrctGrpDao = SeDaoFactory.getSeRstrctGrpDao();

		if(restrictionGroupId.longValue() == -1)
		{
			rstrctBean.setRstrctGrpNm(rgName);
			rstrctBean.setRstrctGrpTx(description);
			if(user.getEzUserContactBean().getEzBuyerId() != null)
			{
				rstrctBean.setEzBuyerId(user.getEzUserContactBean().getEzBuyerId());
				rgFB.setEzBuyerId(user.getEzUserContactBean().getEzBuyerId());
			}
			else if(user.getEzUserContactBean().getEzSupplierId() != null)
			{
				rstrctBean.setEzSupplierId(user.getEzUserContactBean().getEzSupplierId());
				rgFB.setEzSupplierId(user.getEzUserContactBean().getEzSupplierId());
			}

			rgFB.setRstrctGrpNm(rgName);

			try
			{
				//Make sure the name doesn't already exist.
				SeDaoFactory.getSeRstrctGrpDao().filterLoad(rgFB, conn);				
				Debug.println(Debug.ERROR, "Restriction Group name already exists.");
				throw new SupplyWebMessageException(13041);
			}
			catch(ItemNotFoundException infe)
			{
				try
				{
					rstrctGrpDao.create(rstrctBean, user, conn);					
					Debug.println(Debug.INFO, "Restriction Group " + rgName + " created successfully");
				}
				catch(ItemAlreadyExistsException iaee)
				{
					Debug.println(Debug.ERROR, "Could not create Restriction Group");
					output.put("messageList", Message.setMessage(13023));
				}
			}
		}
		else
		{
			try
			{
				rstrctBean = rstrctGrpDao.load(restrictionGroupId, conn);				
			}
			catch(ItemNotFoundException infe)
			{
				Debug.println(Debug.ERROR, "Could not find Restriction Group");
				output.put("messageList", Message.setMessage(13008));
			}
			
			rstrctBean.setRstrctGrpNm(rgName);
			rstrctBean.setRstrctGrpTx(description);

			try
			{
				if(!rstrctGrpDao.store(rstrctBean, user, conn))
				{
					Debug.println(Debug.ERROR, "Could not update Restriction Group");
					output.put("messageList", Message.setMessage(13024));
				}
				else
					Debug.println(Debug.INFO, "Restriction Group " + rgName + " update successfully.");
				
			}
			catch(ItemAlreadyExistsException iaee)
			{
				Debug.println(Debug.WARNING, iaee.getMessage());
			}
		}

		try
		{
			conn.commit();
		}
		catch(SQLException sqle)
		{
			Debug.println(Debug.ERROR, "Could not commit connection");
		}

		output.put("rectrictionGroupBean", rstrctBean);
		output.put("restrictionGroupType", restrictionGroupType);		
		
		Debug.println(Debug.INFO, "Leaving");
		return output;
	}

	/**
	 * Replaces the members of one kind of restriction on a group with the posted selectedRG ids.
	 * restrictionGroupType picks the kind, compared without case against "BUYER_SUPPLIERS",
	 * "BUYERS", "Facilities", "Ship Tos" and "Ship Froms"; any other value changes nothing but
	 * still commits. Each kind first removes all rows for the group, then inserts one row per
	 * selected id, so an empty selection clears that restriction.
	 */
	public HashMap updateSpecificRestrictionGroup(HashMap input,  Connection conn, User user) throws ParseException 
	{		
		Debug.println(Debug.INFO, "Entering");
		HashMap output = new HashMap();
	
		Long restrictionGroupId = ArrayUtil.getLong("restrictionGroupId", user.getNumberLocale(), input);				
		String restrictionGroupType = ArrayUtil.getString("restrictionGroupType", input);				
		String[] selected = ArrayUtil.getStringValues("selectedRG", input);

		// restrictionGroupType must be posted, as it is dereferenced directly.
		if(restrictionGroupType.equalsIgnoreCase("BUYER_SUPPLIERS"))
		{
			SeRstrctBuyerSupplierDao rstrctBuyerSupplierDao = SeDaoFactory.getSeRstrctBuyerSupplierDao();
			SeRstrctBuyerSupplierFilterBean rstrctBuyerSupplierFilterBean = new SeRstrctBuyerSupplierFilterBean(); 
			rstrctBuyerSupplierFilterBean.setSeRstrctGrpId(restrictionGroupId);
			rstrctBuyerSupplierFilterBean.setOpSeRstrctGrpId(FilterBeanOp.IS_EQUAL);	
			try
			{
				rstrctBuyerSupplierDao.remove(rstrctBuyerSupplierFilterBean, conn);				
			}
			catch(ChildRowExistsException cree)
			{
				Debug.println(Debug.ERROR, "Could not delete Restriction on BuyerSupplier");
			}
			EzBuyerSupplierBean buyerSupplierBean = null;
			// For BUYER_SUPPLIERS each selected value is a buyer-supplier id, loaded before its
			// restriction row is inserted.
			if(selected != null)
			{
 				int num = selected.length;
				for(int y = 0; y < num; y++)
				{
					EzBuyerSupplierDao buyerSupplierDao = EzDaoFactory.getEzBuyerSupplierDao(user);
					try
					{
						buyerSupplierBean = buyerSupplierDao.load(Long.parseLong(selected[y]), conn);						
					}
					catch(ItemNotFoundException infe)
					{
						Debug.println(Debug.ERROR, "Could Not load Buyer Supplier");
					}
					SeRstrctBuyerSupplierBean rstrctBuyerSupplierBean = new SeRstrctBuyerSupplierBean();
					rstrctBuyerSupplierBean.setEzBuyerSupplierId(new Long(buyerSupplierBean.getEzBuyerSupplierId()));
					rstrctBuyerSupplierBean.setSeRstrctGrpId(restrictionGroupId);
					SeRstrctBuyerSupplierDao rstrctBuyerSupplierDao2 = SeDaoFactory.getSeRstrctBuyerSupplierDao();
					try
					{
						rstrctBuyerSupplierDao2.create(rstrctBuyerSupplierBean, user, conn);						
					}
					catch(ItemAlreadyExistsException iaee)
					{
						Debug.println(Debug.ERROR, "Could not create BuyerSupplier Restriction");						
					}
				}
			}
		}
		else if(restrictionGroupType.equalsIgnoreCase("BUYERS"))
		{
			// BUYERS uses the same buyer-supplier restriction rows: each selected buyer id is
			// paired with the acting user's supplier id to find the buyer-supplier row, and the
			// first match is restricted.
			SeRstrctBuyerSupplierDao rstrctBuyerSupplierDao = SeDaoFactory.getSeRstrctBuyerSupplierDao();
			SeRstrctBuyerSupplierFilterBean rstrctBuyerSupplierFilterBean = new SeRstrctBuyerSupplierFilterBean(); 
			rstrctBuyerSupplierFilterBean.setSeRstrctGrpId(restrictionGroupId);
			rstrctBuyerSupplierFilterBean.setOpSeRstrctGrpId(FilterBeanOp.IS_EQUAL);	
			try
			{
				rstrctBuyerSupplierDao.remove(rstrctBuyerSupplierFilterBean, conn);								
			}
			catch(ChildRowExistsException cree)
			{
				Debug.println(Debug.ERROR, "Could not delete Restriction on BuyerSupplier");
			}

			if(selected != null){
				int num = selected.length;
				for(int y = 0; y < num; y++)
				{
					EzBuyerSupplierDao buyerSupplierDao = EzDaoFactory.getEzBuyerSupplierDao(user);
					EzBuyerSupplierFilterBean buyerSupplierFilterBean = new EzBuyerSupplierFilterBean();
					Collection buyerSupplierCollection = null;
					buyerSupplierFilterBean.setEzBuyerId(new Long(selected[y]));
					buyerSupplierFilterBean.setEzSupplierId(user.getEzUserContactBean().getEzSupplierId());
					try
					{
						buyerSupplierCollection = buyerSupplierDao.filterLoad(buyerSupplierFilterBean, conn);						
					}
					catch(ItemNotFoundException infe)
					{
						Debug.println(Debug.ERROR, "Could Not load Buyer Supplier");
					}

					EzBuyerSupplierBean buyerSupplierBean = (EzBuyerSupplierBean)ArrayUtil.getFirstElement(buyerSupplierCollection);
					SeRstrctBuyerSupplierBean rstrctBuyerSupplierBean = new SeRstrctBuyerSupplierBean();
					rstrctBuyerSupplierBean.setEzBuyerSupplierId(new Long(buyerSupplierBean.getEzBuyerSupplierId()));
					rstrctBuyerSupplierBean.setSeRstrctGrpId(restrictionGroupId);
					SeRstrctBuyerSupplierDao rstrctBuyerSupplierDao2 = SeDaoFactory.getSeRstrctBuyerSupplierDao();
					try
					{
						rstrctBuyerSupplierDao2.create(rstrctBuyerSupplierBean, user, conn);						
					}
					catch(ItemAlreadyExistsException iaee)
					{
						Debug.println(Debug.ERROR, "Could not create BuyerSupplier Restriction");						
					}
				}
			}
			
 			try
			{
 				// Once the buyer set changes, the manager re-checks the group's facility
 				// restrictions against it; an ItemNotFoundException there is only logged.
 				RestrictionGroupManager.verifyFacilityRestrictions(restrictionGroupId, conn, user);
 			}
 			catch(ItemNotFoundException infe)
 			{
				Debug.println(Debug.ERROR, "Facility Restriction could not be verified");	
 			}
		}
		else if(restrictionGroupType.equalsIgnoreCase("Facilities"))
		{			
			SeRstrctFacilityDao rstrctFacilityDao = SeDaoFactory.getSeRstrctFacilityDao();
			SeRstrctFacilityFilterBean rstrctFacilityFilterBean = new SeRstrctFacilityFilterBean();
			rstrctFacilityFilterBean.setSeRstrctGrpId(restrictionGroupId);
			rstrctFacilityFilterBean.setOpSeRstrctGrpId(FilterBeanOp.IS_EQUAL);	
			try
			{
				rstrctFacilityDao.remove(rstrctFacilityFilterBean, conn);				
			}
			catch(ChildRowExistsException cree)
			{
				Debug.println(Debug.ERROR, "Could not Restriction on Facilities");
			}


			if(selected != null){
				int num = selected.length;
				for(int y = 0; y < num; y++)
				{
					SeRstrctFacilityBean rstrctFacilityBean =  new SeRstrctFacilityBean();
					rstrctFacilityBean.setEzFacilityId(new Long(selected[y]));
					rstrctFacilityBean.setSeRstrctGrpId(restrictionGroupId);
					try
					{
						rstrctFacilityDao.create(rstrctFacilityBean, user, conn);						
					}
					catch(ItemAlreadyExistsException iaee)
					{
						Debug.println(Debug.ERROR, "Could not create Facility Restriction");						
					}
				}
			}
			
			// The facility DAO is reused for a filter load after its remove and inserts, so its
			// load variables are reset first; the reloaded rows go to the manager, which re-checks
			// ship-to restrictions against the new facility set.
			Collection facilityRGCollection = null;
			
			//allow reuse of rstrctFacilityDao
			rstrctFacilityDao.resetLoadVariables();
						
			try
			{
				facilityRGCollection = rstrctFacilityDao.filterLoad(rstrctFacilityFilterBean, conn);				
			}
			catch(ItemNotFoundException infe)
			{
				Debug.println(Debug.ERROR, "Could Not Load Facility restrictions");							
			}

 			try
			{
 				RestrictionGroupManager.verifyShipToRestrictions(restrictionGroupId, facilityRGCollection, conn, user);
 			}
 			catch(ItemNotFoundException infe)
 			{
				Debug.println(Debug.ERROR, "ShipTo Restrictions could not be verified");	
 			}			
		} 
		else if(restrictionGroupType.equalsIgnoreCase("Ship Tos"))
		{
			// Ship-to and ship-from restrictions are plain id lists with no follow-up check.
			SeRstrctShipToDao rstrctShipToDao = SeDaoFactory.getSeRstrctShipToDao();
			SeRstrctShipToFilterBean rstrctShipToFilterBean = new SeRstrctShipToFilterBean();
			rstrctShipToFilterBean.setSeRstrctGrpId(restrictionGroupId);
			rstrctShipToFilterBean.setOpSeRstrctGrpId(FilterBeanOp.IS_EQUAL);	
			try
			{
				rstrctShipToDao.remove(rstrctShipToFilterBean, conn);				
			}
			catch(ChildRowExistsException cree)
			{
				Debug.println(Debug.ERROR, "Could not delete Restriction on ShipTo");
			}


			if(selected != null){
				int num = selected.length;
				for(int y = 0; y < num; y++)
				{
					SeRstrctShipToBean rstrctShipToBean =  new SeRstrctShipToBean();
					rstrctShipToBean.setEzShipToId(new Long(selected[y]));
					rstrctShipToBean.setSeRstrctGrpId(restrictionGroupId);
					try
					{
						rstrctShipToDao.create(rstrctShipToBean, user, conn);						
					}
					catch(ItemAlreadyExistsException iaee)
					{
						Debug.println(Debug.ERROR, "Could not create ShipTo Restriction");						
					}
				}
			}
		} 
		else if(restrictionGroupType.equalsIgnoreCase("Ship Froms"))
		{
			SeRstrctShipFromDao rstrctShipFromDao = SeDaoFactory.getSeRstrctShipFromDao();
			SeRstrctShipFromFilterBean rstrctShipFromFilterBean = new SeRstrctShipFromFilterBean();
			rstrctShipFromFilterBean.setSeRstrctGrpId(restrictionGroupId);
			rstrctShipFromFilterBean.setOpSeRstrctGrpId(FilterBeanOp.IS_EQUAL);	
			try
			{
				rstrctShipFromDao.remove(rstrctShipFromFilterBean, conn);				
			}
			catch(ChildRowExistsException cree)
			{
				Debug.println(Debug.ERROR, "Could not delete Restriction on ShipFrom");
			}


			if(selected != null){
				int num = selected.length;
				for(int y = 0; y < num; y++)
				{
					SeRstrctShipFromBean rstrctShipFromBean =  new SeRstrctShipFromBean();
					rstrctShipFromBean.setEzShipFromId(new Long(selected[y]));
					rstrctShipFromBean.setSeRstrctGrpId(restrictionGroupId);
					try
					{
						rstrctShipFromDao.create(rstrctShipFromBean, user, conn);						
					}
					catch(ItemAlreadyExistsException iaee)
					{
						Debug.println(Debug.ERROR, "Could not create ShipFrom Restriction");						
					}
				}
			}
		} 
		try
		{
			conn.commit();
		}
		catch(SQLException sqle)
		{
			Debug.println(Debug.ERROR, "Could not commit connection");
		}

		output.put("formAction", "edit");
		
		Debug.println(Debug.INFO, "Leaving");
		return output;		
	}

	/**
	 * Hands the removal of one restriction kind for a group to RestrictionGroupManager, then
	 * commits and returns edit state; restrictionGroupType is passed through as posted.
	 */
	public HashMap removeSpecificRestrictionGroup(HashMap input,  Connection conn, User user) throws ParseException 
	{		
		Debug.println(Debug.INFO, "Entering");
		HashMap output = new HashMap();
	
		Long restrictionGroupId = ArrayUtil.getLong("restrictionGroupId", user.getNumberLocale(), input);				
		String restrictionGroupType = ArrayUtil.getString("restrictionGroupType", input);				
		

		RestrictionGroupManager.deleteSpecificRestrictionGroup(restrictionGroupId, restrictionGroupType, conn, user);
			
		try
		{
			conn.commit();
		}
		catch(SQLException sqle)
		{
			Debug.println(Debug.ERROR, "Could not commit connection");
		}	
		
		output.put("formAction", "edit");
		Debug.println(Debug.INFO, "Leaving");
		return output;		
	}
	
	
	/**
	 * Soft-deletes a user contact by marking it inactive, behind three gates: a posted
	 * currentPassword must match the target's stored password, the contact must have no references
	 * beyond its own row, and it must not be a shipment manager. References throw 100241 with one
	 * message per referencing area; a shipment manager gets 13051 and is left unchanged.
	 */
	public static HashMap deleteUser(HashMap input, Connection conn, User user) throws ParseException, ItemNotFoundException, SupplyWebMessageException
	{
		Debug.println(Debug.INFO, "Entering");
		HashMap output= new HashMap();

		Long userContactId = ArrayUtil.getLong("userContactId", user.getNumberLocale(), input);
		String bORsId = ArrayUtil.getString("bORsId", input);	
		String buyerORsupplier = ArrayUtil.getString("buyerORsupplier", input);
		Collection messageList = new ArrayList();
		String currentPassword = ArrayUtil.getString("currentPassword", input);
		
		EzUserContactDao userContactDao = EzDaoFactory.getEzUserContactDao();
		
		if(currentPassword != null)
		{
			// The password proved is the target record's, and a missing record throws
			// ItemNotFoundException straight out of this method.
			if(SupplyWebSecurity.validatePassword(currentPassword,userContactDao.load(userContactId, conn).getPasswordTx()) == false)
			{
				Debug.println(Debug.STACK, "The current password provided does not match what is on file.");
				input.put("messageList", Message.setMessage(13052));
				throw new SupplyWebMessageException(13052, messageList);
			}
		}

		// First check if the ez_user_contact record is referenced anywhere in the application
		
		Message message=null;
		EzContactUsageViewFilterBean ezcontactusagefilterbean = new EzContactUsageViewFilterBean();
		ezcontactusagefilterbean.setEzUserContactId(userContactId);
		
		Collection ezcontactusagefilterbeancol = EzDaoFactory.getEzContactUsageViewDao().filterLoad(ezcontactusagefilterbean, conn);
		EzContactUsageViewBean ezcontactusageviewbean=new EzContactUsageViewBean();
		
		// The view is filtered to one contact id; the loop keeps the last row returned, whose
		// reference counts are read below.
		Iterator itr = ezcontactusagefilterbeancol.iterator();

		while (itr.hasNext())
		{
			ezcontactusageviewbean = (EzContactUsageViewBean) itr.next();
		}
		//totalrefsno will be always #of tables+1 referencing this ez_user_contact_id(including ez_user_contact further 1 should be added)
		// ie if total no of rows are 3 including ez_user_contact then actually ez_user_id is referenced for 2 times
		if (ezcontactusageviewbean.getTotalRefsNo() !=1){
				// Each non-zero count adds one message to the same list, for example references
				// only from alert subscriptions and facilities give 100235 and 100237; buyer and
				// supplier references share 100236. The list is put into input and thrown with
				// 100241, so nothing is changed.
				if (ezcontactusageviewbean.getGwEmailDocFmt() !=0){
					message = new Message(100234);
					messageList.add(message);
					input.put("messageList", messageList);
				}
				if (ezcontactusageviewbean.getEvAlertSubscription() !=0){
					message = new Message(100235);
					messageList.add(message);
					input.put("messageList", messageList);
				}
				message = new Message(100236);
				if (ezcontactusageviewbean.getEzBuyer() !=0){
					messageList.add(message);
					input.put("messageList", messageList);
				}
				if (ezcontactusageviewbean.getEzFacility() !=0){
					message = new Message(100237);
					messageList.add(message);
					input.put("messageList", messageList);
				}
				if (ezcontactusageviewbean.getEzShipTo() !=0){
					message = new Message(100238);
					messageList.add(message);
					input.put("messageList", messageList);
				}
				if (ezcontactusageviewbean.getEzSupplier() !=0){
					message = new Message(100236);
					messageList.add(message);
					input.put("messageList", messageList);
				}
				if (ezcontactusageviewbean.getEzShipFrom() !=0){
					message = new Message(100239);
					messageList.add(message);
					input.put("messageList", messageList);
				}
				
				throw new SupplyWebMessageException(100241, messageList);
			}	


		GttStManagerUserXrefFilterBean gttStManagerUserXrefFilterBean = new GttStManagerUserXrefFilterBean();
		gttStManagerUserXrefFilterBean.setEzUserContactId( userContactId );
		
		Collection colGttStManagerUserXrefBean = null;
		try {
			colGttStManagerUserXrefBean = GttDaoFactory.getGttStManagerUserXrefDao().filterLoad(gttStManagerUserXrefFilterBean, conn);
		} catch (ItemNotFoundException ife) {
			Debug.println(Debug.INFO, "User not found as shipement manager");
		}
		
		// Any shipment-manager link blocks deactivation; an ItemNotFoundException from the lookup
		// leaves the collection null, which counts as no link.
		if ( colGttStManagerUserXrefBean != null && colGttStManagerUserXrefBean.size() > 0 ) {
			
			output.put("messageList", Message.setMessage(13051));
			
		} else {

			EzUserContactBean userContactBean = null;
			
			try
			{
				userContactBean = userContactDao.load(userContactId, conn);			
			}
			catch(ItemNotFoundException infe)
			{
				Debug.println(Debug.ERROR, "User not found");
				output.put("messageList", Message.setMessage(13004));
			}
	
			// Deactivation changes only the record status, so the row, its login id and its links
			// stay; doesUserExist can later find this inactive row and reuse it for a create
			// request.
			userContactBean.setEzRecordStatusId(new Long((long)RecordStatusEnum.INACTIVE.getId()));
	
			try
			{
				// store returning false reports 13026; success reports 13033.
				if(!userContactDao.store(userContactBean, user, conn))
				{
					Debug.println(Debug.ERROR, "Error updating user.");
					output.put("messageList", Message.setMessage(13026));
				}
				else
				{
					output.put("messageList", Message.setMessage(13033));
				}
			}
			catch(ItemAlreadyExistsException iaee)
			{
			Debug.println(Debug.WARNING, iaee.getMessage());
			}

		}
		
		try
		{
			conn.commit();
		}
		catch(SQLException sqle)
		{
			Debug.println(Debug.ERROR, "Trying to commit transaction");
		}

		String buyerSupplier = buyerORsupplier + bORsId;
		output.put("buyerSupplier", buyerSupplier);
		Debug.println(Debug.INFO, "Leaving");
		return output;
	}

	/**
	 * Delegates to deleteUser; the empty map created first is replaced by deleteUser's output.
	 */
	public static HashMap deleteUserFromOwner(HashMap input, Connection conn, User user) throws ParseException, ItemNotFoundException, SupplyWebMessageException
	{
		Debug.println(Debug.INFO, "Entering");
		HashMap output = new HashMap();
		output = deleteUser(input, conn, user);
		Debug.println(Debug.INFO, "Leaving");
		return output;

	}

	/**
	 * Removes a restriction group row by id. deleteType affects reporting only: a non-null value
	 * other than "C", in any case, gets success 13039 or child-row error 13025, while "C" or a
	 * missing deleteType gets no message. A child-row error is logged and the method still
	 * commits.
	 */
	public static HashMap deleteRestrictionGroup(HashMap input,  Connection conn, User user) throws ParseException
	{
		Debug.println(Debug.INFO, "Entering");
		HashMap output= new HashMap();

		Long restrictionGroupId = ArrayUtil.getLong("restrictionGroupId", user.getNumberLocale(), input);
		String deleteType = ArrayUtil.getString("deleteType", input);

		SeRstrctGrpDao rstrctGrpDao = SeDaoFactory.getSeRstrctGrpDao();

		try
		{
			rstrctGrpDao.remove(restrictionGroupId, conn);			
			if ((deleteType != null) && (!deleteType.equalsIgnoreCase("C")))
				output.put("messageList", Message.setMessage(13039));
		}
		catch(ChildRowExistsException cree)
		{
			Debug.println(Debug.ERROR, "Error deleting restriction group");
			if ((deleteType != null) && (!deleteType.equalsIgnoreCase("C")))
				output.put("messageList", Message.setMessage(13025));
		}

		try
		{
			conn.commit();
		}
		catch(SQLException sqle)
		{
			Debug.println(Debug.ERROR, "Trying to commit transaction");
		}

		Debug.println(Debug.INFO, "Leaving");
		return output;
	}

	
	
	/**
	 * Deletes a role, its module links first and then the role row. Success reports 13036 unless
	 * deleteType is exactly "C", and a child-row failure reports 13030 only when deleteType is
	 * exactly "D", so a null deleteType shows success but not failure. These comparisons are
	 * case-sensitive, unlike in deleteRestrictionGroup.
	 */
	public static HashMap deleteRole(HashMap input, Connection conn, User user) throws ParseException
	{
		Debug.println(Debug.INFO, "Entering");
		HashMap output= new HashMap();

		Long roleId = ArrayUtil.getLong("roleId", user.getNumberLocale(), input);
		String deleteType = ArrayUtil.getString("deleteType", input);

		SeRoleDao roleDao = SeDaoFactory.getSeRoleDao();
		SeRoleModuleDao roleModuleDao = SeDaoFactory.getSeRoleModuleDao();
		
		SeRoleModuleFilterBean roleModuleFB = new SeRoleModuleFilterBean();
		roleModuleFB.setSeRoleId(roleId);
		roleModuleFB.setOpSeRoleId(FilterBeanOp.IS_EQUAL);

		try
		{
			// Both removals share one try, so a child-row failure on either ends the attempt and
			// goes to the rollback.
			roleModuleDao.remove(roleModuleFB, conn);			
			roleDao.remove(roleId, conn);			
			if (deleteType == null || deleteType.equals("C")==false) {
				Debug.println(Debug.INFO, "Sucessfully Deleted Role");
				output.put("messageList", Message.setMessage(13036));
			}
		}

		catch(ChildRowExistsException cree)
		{
			// the role stays, so its module links stay too
			try { conn.rollback(); }
			catch(SQLException sqle) { Debug.println(Debug.ERROR, "Trying to roll back transaction"); }
			if ("D".equals(deleteType))
			{
				Debug.println(Debug.ERROR, "Error deleting role");
				output.put("messageList", Message.setMessage(13030));
			}
		}

		try
		{
			// After a rollback this commit has nothing pending from this method; after success it
			// makes both removals permanent.
			conn.commit();
		}
		catch(SQLException sqle)
		{
			Debug.println(Debug.ERROR, "Trying to commit transaction");
		}

		Debug.println(Debug.INFO, "Leaving");
		return output;
	}
	
	/**
	 * Checks a create request against stored records by login id. An active record with that login
	 * throws ItemAlreadyExistsException. An inactive one is reused, marking the wrapper found with
	 * its id and formAction "edit", unless ownership rules it out. An acting user with neither
	 * buyer nor supplier never reuses, and a buyer or supplier user skips a record owned by the
	 * other side or by a different buyer or supplier. No login id, or no match, falls through to
	 * the user-name check.
	 */
	private void doesUserExist(UserInnerWrapper userInnerWrapper, Connection conn, User user) throws ItemAlreadyExistsException{
		
		EzUserContactFilterBean userContactFB = new EzUserContactFilterBean();

		if(userInnerWrapper.loginId != null) 
		{
			userContactFB.setLoginIdTx(userInnerWrapper.loginId);

			try
			{
				Collection collection = EzDaoFactory.getEzUserContactDao().filterLoad(userContactFB, conn);
				userInnerWrapper.userContactBean = (EzUserContactBean)ArrayUtil.getFirstElement(collection);
				Debug.println(Debug.INFO, "User Found");
				// Example: an acting buyer 10 reuses an inactive record with buyer 10 and no
				// supplier, or with no owner at all; a record with buyer 11 or any supplier makes
				// the method return with only the loaded bean left in the wrapper.
				if(userInnerWrapper.userContactBean.getEzRecordStatusId().intValue() == RecordStatusEnum.INACTIVE.getId())
				{
					//reuse the inactive userContact
					if(user.getEzUserContactBean().getEzBuyerId() == null  && user.getEzUserContactBean().getEzSupplierId() == null)
					{
						return;
					}
					else if(user.getEzUserContactBean().getEzUserTypeId().intValue() == UserTypeEnum.BUYER.getId())
					{
						if(userInnerWrapper.userContactBean.getEzSupplierId() != null || (userInnerWrapper.userContactBean.getEzBuyerId() != null && user.getEzUserContactBean().getEzBuyerId().longValue() != userInnerWrapper.userContactBean.getEzBuyerId().longValue()))
						{
							return;
							
						}
					}
					else if (user.getEzUserContactBean().getEzUserTypeId().intValue() == UserTypeEnum.SUPPLIER.getId()) {
						
						if (userInnerWrapper.userContactBean.getEzBuyerId() != null || (userInnerWrapper.userContactBean.getEzSupplierId() != null && user.getEzUserContactBean().getEzSupplierId().longValue() != userInnerWrapper.userContactBean.getEzSupplierId().longValue())) {

							return;
							
						}					

					}

					userInnerWrapper.foundUser = true;
					userInnerWrapper.userContactId = new Long(userInnerWrapper.userContactBean.getEzUserContactId());
					userInnerWrapper.formAction = "edit";
				}
				else
				{
					throw new ItemAlreadyExistsException();

				}
			}
			catch(ItemNotFoundException infe)
			{
				//That is good, it doesn't exist...so create a new one
				//need to check if user  name exists
				
				userExistsByUserName(userInnerWrapper, conn, user);
			}
		}
		else
		{
			//Need to check if user  name exists
			userExistsByUserName(userInnerWrapper, conn, user);
		}
	}
	
	/**
	 * Looks for a contact with the posted user name within the owner the new contact would get:
	 * buyer scope when the acting user is signed in and has type 2 or posted "B", supplier scope
	 * for a signed-in type 3 user, and no owner scope for an unauthenticated caller. Only the
	 * first match is examined. An active match is accepted silently, unlike a login match; an
	 * inactive one follows the reuse rules of doesUserExist.
	 */
	private void userExistsByUserName(UserInnerWrapper userInnerWrapper, Connection conn, User user) {

		EzUserContactFilterBean userContactFB = new EzUserContactFilterBean();
		userContactFB.setUserNm(userInnerWrapper.userName);

		if(user.getEzUserContactBean().getPk() != UserManager.UNAUTHENTICATED_USER.getId() && 
		  (user.getEzUserContactBean().getEzUserTypeId().intValue() == 2 || (userInnerWrapper.buyerORsupplier != null && userInnerWrapper.buyerORsupplier.equalsIgnoreCase("B") )))
		{
			if (user.getEzUserContactBean().getEzBuyerId() != null) {
			
				userContactFB.setEzBuyerId(user.getEzUserContactBean().getEzBuyerId());
				
			} else {
				
				// Without an owning buyer on the acting user, the posted bORsId is parsed as the
				// buyer id.
				userContactFB.setEzBuyerId(new Long(userInnerWrapper.bORsId));
				
			}
		}
		else if(user.getEzUserContactBean().getPk() != UserManager.UNAUTHENTICATED_USER.getId() && 
				user.getEzUserContactBean().getEzUserTypeId().intValue() == 3) {
			
			if (user.getEzUserContactBean().getPk() != UserManager.UNAUTHENTICATED_USER.getId() && 
				user.getEzUserContactBean().getEzSupplierId() != null) {
			
				userContactFB.setEzSupplierId(user.getEzUserContactBean().getEzSupplierId());
				
			} else {
				
				userContactFB.setEzSupplierId(new Long(userInnerWrapper.bORsId));
				
			}
		}

		try
		{
			Collection collection = EzDaoFactory.getEzUserContactDao().filterLoad(userContactFB, conn);
			userInnerWrapper.userContactBean = (EzUserContactBean)ArrayUtil.getFirstElement(collection);
			Debug.println(Debug.INFO, "User Found");
			if(userInnerWrapper.userContactBean.getEzRecordStatusId().intValue() == RecordStatusEnum.INACTIVE.getId())
			{
				//reuse the inactive userContact
				if(user.getEzUserContactBean().getEzBuyerId() == null  && user.getEzUserContactBean().getEzSupplierId() == null)
				{
					return;

				}
				else if(user.getEzUserContactBean().getEzUserTypeId().intValue() == UserTypeEnum.BUYER.getId())
				{
					if(userInnerWrapper.userContactBean.getEzSupplierId() != null || ( userInnerWrapper.userContactBean.getEzBuyerId() != null && user.getEzUserContactBean().getEzBuyerId().longValue() != userInnerWrapper.userContactBean.getEzBuyerId().longValue()))
					{
						return;

					}
				}
				else if(user.getEzUserContactBean().getEzUserTypeId().intValue() == UserTypeEnum.SUPPLIER.getId()) {

					if (userInnerWrapper.userContactBean.getEzBuyerId() != null || ( userInnerWrapper.userContactBean.getEzSupplierId() != null && user.getEzUserContactBean().getEzSupplierId().longValue() != userInnerWrapper.userContactBean.getEzSupplierId().longValue())) {

						return;

					}
						

				}

				userInnerWrapper.foundUser = true;
				userInnerWrapper.userContactId = new Long(userInnerWrapper.userContactBean.getEzUserContactId());
				userInnerWrapper.formAction = "edit";
			}
			else
			{
				return;

			}
		}
		catch(ItemNotFoundException infe)
		{
			//That is good, it doesn't exist...so create a new one
			Debug.println(Debug.INFO, "ignore");
		}
	}
	
	/**
	 * Applies the password rules carried in inputParams to userPassword and returns true only when
	 * none fails; each failure adds a message, and a non-empty list is put into outputParams as
	 * messageList. Without both loginId and userPassword it returns false and adds nothing.
	 * submitUser calls it on both create and edit.
	 */
	boolean checkPasswordComplexity(HashMap inputParams, HashMap outputParams, Connection con, long userContactId)
	{
		boolean validPassword = false;

		String loginString = ArrayUtil.getString("loginId", inputParams);
		String passwordString = ArrayUtil.getString("userPassword", inputParams);

		Collection message = new java.util.ArrayList();

		if(loginString!=null && passwordString!=null)
		{
			// The password must not contain the login id.
			if(loginString.equalsIgnoreCase(passwordString) || passwordString.toUpperCase().indexOf(loginString.toUpperCase()) >= 0)
			{
			// The test is case-insensitive containment, for example login "jsmith" and password
			// "Xjsmith9" add 100226.
			message.add(new Message(100226));
			}

			// Length and pattern rules run only when passwordCheckSyntax is "true"; the optional
			// limits are parsed from strings and must be numeric. Example: passwordMinLength "8"
			// and the five-character "abc12" add 100227 with "8" as its argument.
			if(inputParams.get("passwordCheckSyntax") != null)
			{
				boolean passwordCheckSyntax = false;

				if( "true".equalsIgnoreCase( (String)inputParams.get("passwordCheckSyntax") ) )
				{
					passwordCheckSyntax = true;
				}

				if(passwordCheckSyntax)
				{
					int pwdLength = passwordString.length();
					if(inputParams.get("passwordMinLength") != null)
					{
						long passwordMinLen = Long.parseLong((String)inputParams.get("passwordMinLength"));
						int pwdMinLen = (int) passwordMinLen;
						if( pwdLength < pwdMinLen )
						{
							message.add(new Message(100227, new String[]{String.valueOf(pwdMinLen)}));
						}
					}

					if(inputParams.get("passwordMaxLength") != null)
					{
						long passwordMaxLen = Long.parseLong((String)inputParams.get("passwordMaxLength"));
						int pwdMaxLen = (int) passwordMaxLen;
						if( pwdLength > pwdMaxLen )
						{
							message.add(new Message(100228,new String[]{String.valueOf(pwdMaxLen)}));
						}
					}

					// passwordExpression must be present when syntax checking is on, since
					// checkPasswordExpression calls compareTo on it.
					boolean isValidPwdExpression = checkPasswordExpression(passwordString,(String)inputParams.get("passwordExpression"));
					if( !isValidPwdExpression )
					{
						message.add(new Message(100229));
					}
				}
			}

			// The history rule has its own switch and runs only when passwordInHistory is "true";
			// a match among recent passwords adds 100231.
			if(inputParams.get("passwordInHistory") != null)
			{
				boolean passwordInHistory = false;

				if("true".equalsIgnoreCase( (String)inputParams.get("passwordInHistory") ) )
				{
					passwordInHistory = true;
				}

				if(passwordInHistory)
				{
					boolean isValidPwd = checkPasswordInHistory(inputParams, con, userContactId);
					if(!isValidPwd)
					{
						message.add(new Message(100231));
					}
				}
			}

			// An empty list means every enabled rule passed; on failure the new list replaces any
			// messageList already in outputParams.
			if( message.isEmpty() )
			{
				validPassword = true;
			}
			else
			{
				outputParams.put("messageList", message);
			}
		}


		return validPassword;
	}

	/**
	 * An empty expression accepts any password; otherwise the whole password must match, since
	 * Matcher.matches tests the entire input. Example: "[A-Za-z0-9]{8,}" accepts "abc12345" but
	 * rejects "abc 1234". The pattern is compiled on each call, so an invalid expression throws
	 * PatternSyntaxException here.
	 */
	private boolean checkPasswordExpression(String passwordString,String m_expression)
	{
		boolean isValidPwdExpression = true;

		if (m_expression.compareTo("") != 0)
		{
			Pattern pat = Pattern.compile(m_expression);
			Matcher match = pat.matcher(passwordString);

			if( match.matches() == false )
			{
				isValidPwdExpression = false;
			}
		}

		return isValidPwdExpression;
	}

	/**
	 * Returns true when userPassword is not among the contact's most recent stored passwords. Rows
	 * load newest first and at most passwordReuseCycle of them are compared; no history at all
	 * returns true. Example: cycle 3 with five rows compares the three newest, and a match on any
	 * of them returns false.
	 */
	private boolean checkPasswordInHistory(HashMap inputParams, Connection con, long userContactId)
	{
		boolean result = false;
		String passwordString = ArrayUtil.getString("userPassword", inputParams);

		Collection historyRecords = null;
		try
		{
			EzPasswordHistoryFilterBean ezPasswordHistoryFilterBean = new EzPasswordHistoryFilterBean();
			ezPasswordHistoryFilterBean.setEzUserContactId( new Long( userContactId ) );
			ezPasswordHistoryFilterBean.setOpEzUserContactId( FilterBeanOp.IS_EQUAL );

			EzPasswordHistoryDao ezPasswordHistoryDao = EzDaoFactory.getEzPasswordHistoryDao();
			// The order is set before filterLoad so the newest rows come first and the cycle limit
			// counts back from the latest password.
			ezPasswordHistoryDao.setOrderByCreateTs( LoadOrder.DESC );
            historyRecords = ezPasswordHistoryDao.filterLoad( ezPasswordHistoryFilterBean, con );
		}
		catch(ItemNotFoundException infe)
		{
			Debug.println(Debug.INFO, "There are no records in ez_password_history table");
			result = true;
			return result;
		}

		int count = historyRecords.size();
		// passwordReuseCycle must be present and numeric; the row count is capped at it so the
		// loop stops after that many comparisons.
		long passwordReuseCycle = Long.parseLong((String)inputParams.get("passwordReuseCycle"));
		int pwdReuseCycle = (int) passwordReuseCycle;

		if( count > pwdReuseCycle )
		{
			count = pwdReuseCycle;
		}

		EzPasswordHistoryBean ezPasswordHistoryBean = null;
		String pwdInHistoryTable = null;
		boolean passwordFound = false;

		Iterator it = historyRecords.iterator();

		while( it.hasNext() && !passwordFound)
		{
			ezPasswordHistoryBean = (EzPasswordHistoryBean)it.next();
			pwdInHistoryTable = ezPasswordHistoryBean.getPasswordTx();

			// Passwords are stored encrypted, so each row is compared through validatePassword
			// rather than by string equality.
			if( SupplyWebSecurity.validatePassword(passwordString, pwdInHistoryTable ) )
			{
				passwordFound = true;
			}

			pwdInHistoryTable = null;
			ezPasswordHistoryBean = null;

			if( --count == 0 )
				break;

		}

		if(!passwordFound)
		{
			result  = true;
		}

		return result;
	}

	/**
	 * Sets the login expiry to today plus a number of days: the owner's own setting when it has
	 * one, else passwordMinAge from the input. buyerORsupplier holds the user type id and bORsId
	 * the buyer or supplier id. A supplier's days come from its first preferences row, a buyer's
	 * from the buyer record, and a missing row uses the default; any other type id leaves the
	 * expiry at today.
	 */
	void setUserLoginExpireDate(HashMap input, EzUserContactBean ezUserContactBean, Long buyerORsupplier, Long bORsId, Connection con)
	{
		EzDate newExpirationDate = EzDate.getCurrentDate();
		// passwordMinAge is parsed up front, so it must be posted and numeric even when the
		// owner's own setting is used.
		Long expireDays = Long.valueOf( (String)input.get("passwordMinAge") );

		if(buyerORsupplier.intValue() == UserTypeEnum.SUPPLIER.getId())
		{
			try
			{
				EzSupplierPrefsFilterBean filterBean = new  EzSupplierPrefsFilterBean();
				filterBean.setEzSupplierId(bORsId);
				Collection ezSupplierPrefsBeanList = EzDaoFactory.getEzSupplierPrefsDao().filterLoad(filterBean, con);

				filterBean = null;
				EzSupplierPrefsBean  ezSupplierPrefsBean = (EzSupplierPrefsBean ) ArrayUtil.getFirstElement(ezSupplierPrefsBeanList);
				Long days = ezSupplierPrefsBean.getPsswdExpDaysNo();
				if( days != null )
				{
					// The first preferences row decides; its days are cast to int before being
					// added.
					newExpirationDate.addDays((int)days.longValue());
				}
				else
				{
					newExpirationDate.addDays((int)expireDays.longValue());
				}
			}
			catch(ItemNotFoundException infe)
			{
				Debug.println(Debug.INFO, "There aren't any preferences for the supplier");
				newExpirationDate.addDays((int)expireDays.longValue());
			}
		}
		else if(buyerORsupplier.intValue() == UserTypeEnum.BUYER.getId())
		{
			try
			{
				EzBuyerBean ezBuyerBean = EzDaoFactory.getEzBuyerDao().load(bORsId.longValue(), con);
				Long days = ezBuyerBean.getPsswdExpDaysNo();
				if( days != null )
				{
					// Example: a buyer with 90 days set expires today plus 90; with none set and
					// passwordMinAge "30", today plus 30.
					newExpirationDate.addDays( (int)days.longValue() );
				}
				else
				{
					newExpirationDate.addDays( (int)expireDays.longValue() );
				}
			}
			catch(ItemNotFoundException infe)
			{
				Debug.println(Debug.INFO, "There aren't any preferences for the supplier");
				newExpirationDate.addDays((int)expireDays.longValue());
			}
		}

		// The date is only set on the bean; the caller's later create or store writes it.
		ezUserContactBean.setLoginExpireDt(newExpirationDate);
	}	


}
