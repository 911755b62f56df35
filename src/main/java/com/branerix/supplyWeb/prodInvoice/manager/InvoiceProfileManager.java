/*
 * Backs the billing setup screens with create, read, update and delete work for buyer tax
 * qualifiers, tax codes, exemptions and billing profiles, supplier billing profiles and chosen tax
 * codes, and the handling, shipping, invoice tax, part tax, discount, surcharge and terms-of-sale
 * profiles. Each public method except the constructor takes the caller's Connection and reaches
 * the database through DAOs fetched from static factories. No method here commits or closes that
 * connection. Save methods insert a bean whose key is -1 and store any other bean. List methods
 * scope their filters by the buyer, supplier or buyer-supplier relation held in the User, and the
 * private helpers build id sets and subtract them to fill the available-versus-selected pick
 * lists.
 */
package com.branerix.supplyWeb.prodInvoice.manager;

import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.ShipFromManager;
import com.zalvoto.supplyWeb.dao.bil.BilBuyerProfileBean;
import com.zalvoto.supplyWeb.dao.bil.BilBuyerProfileDao;
import com.zalvoto.supplyWeb.dao.bil.BilBuyerProfileFilterBean;
import com.zalvoto.supplyWeb.dao.bil.BilBuyerSupplierPartViewBean;
import com.zalvoto.supplyWeb.dao.bil.BilDaoFactory;
import com.zalvoto.supplyWeb.dao.bil.BilDiscountProfileBean;
import com.zalvoto.supplyWeb.dao.bil.BilDiscountProfileDao;
import com.zalvoto.supplyWeb.dao.bil.BilDiscountProfileFilterBean;
import com.zalvoto.supplyWeb.dao.bil.BilExemptedQualifierBean;
import com.zalvoto.supplyWeb.dao.bil.BilExemptedQualifierDao;
import com.zalvoto.supplyWeb.dao.bil.BilExemptedQualifierFilterBean;
import com.zalvoto.supplyWeb.dao.bil.BilExemptedTaxCodeBean;
import com.zalvoto.supplyWeb.dao.bil.BilExemptedTaxCodeDao;
import com.zalvoto.supplyWeb.dao.bil.BilExemptedTaxCodeFilterBean;
import com.zalvoto.supplyWeb.dao.bil.BilHandlingProfTaxViewBean;
import com.zalvoto.supplyWeb.dao.bil.BilHandlingProfileBean;
import com.zalvoto.supplyWeb.dao.bil.BilHandlingProfileDao;
import com.zalvoto.supplyWeb.dao.bil.BilHandlingProfileFilterBean;
import com.zalvoto.supplyWeb.dao.bil.BilHandlingProfileTaxBean;
import com.zalvoto.supplyWeb.dao.bil.BilHandlingProfileTaxDao;
import com.zalvoto.supplyWeb.dao.bil.BilHandlingProfileTaxFilterBean;
import com.zalvoto.supplyWeb.dao.bil.BilPartDiscountFilterBean;
import com.zalvoto.supplyWeb.dao.bil.BilPartTaxProfTaxViewBean;
import com.zalvoto.supplyWeb.dao.bil.BilPartTaxProfileBean;
import com.zalvoto.supplyWeb.dao.bil.BilPartTaxProfileDao;
import com.zalvoto.supplyWeb.dao.bil.BilPartTaxProfileFilterBean;
import com.zalvoto.supplyWeb.dao.bil.BilPartTaxProfileTaxBean;
import com.zalvoto.supplyWeb.dao.bil.BilPartTaxProfileTaxDao;
import com.zalvoto.supplyWeb.dao.bil.BilPartTaxProfileTaxFilterBean;
import com.zalvoto.supplyWeb.dao.bil.BilShippingProfTaxViewBean;
import com.zalvoto.supplyWeb.dao.bil.BilShippingProfileBean;
import com.zalvoto.supplyWeb.dao.bil.BilShippingProfileDao;
import com.zalvoto.supplyWeb.dao.bil.BilShippingProfileFilterBean;
import com.zalvoto.supplyWeb.dao.bil.BilShippingProfileTaxBean;
import com.zalvoto.supplyWeb.dao.bil.BilShippingProfileTaxDao;
import com.zalvoto.supplyWeb.dao.bil.BilShippingProfileTaxFilterBean;
import com.zalvoto.supplyWeb.dao.bil.BilSupplierProfileBean;
import com.zalvoto.supplyWeb.dao.bil.BilSupplierProfileDao;
import com.zalvoto.supplyWeb.dao.bil.BilSupplierProfileFilterBean;
import com.zalvoto.supplyWeb.dao.bil.BilSupplierTaxCodeBean;
import com.zalvoto.supplyWeb.dao.bil.BilSupplierTaxCodeDao;
import com.zalvoto.supplyWeb.dao.bil.BilSupplierTaxCodeFilterBean;
import com.zalvoto.supplyWeb.dao.bil.BilSurchargeProfileBean;
import com.zalvoto.supplyWeb.dao.bil.BilSurchargeProfileDao;
import com.zalvoto.supplyWeb.dao.bil.BilSurchargeProfileFilterBean;
import com.zalvoto.supplyWeb.dao.bil.BilTaxCodeBean;
import com.zalvoto.supplyWeb.dao.bil.BilTaxCodeDao;
import com.zalvoto.supplyWeb.dao.bil.BilTaxCodeFilterBean;
import com.zalvoto.supplyWeb.dao.bil.BilTaxExemptBean;
import com.zalvoto.supplyWeb.dao.bil.BilTaxExemptDao;
import com.zalvoto.supplyWeb.dao.bil.BilTaxExemptFilterBean;
import com.zalvoto.supplyWeb.dao.bil.BilTaxProfListViewBean;
import com.zalvoto.supplyWeb.dao.bil.BilTaxProfTaxViewBean;
import com.zalvoto.supplyWeb.dao.bil.BilTaxProfileBean;
import com.zalvoto.supplyWeb.dao.bil.BilTaxProfileDao;
import com.zalvoto.supplyWeb.dao.bil.BilTaxProfileDaoImpl;
import com.zalvoto.supplyWeb.dao.bil.BilTaxProfileFilterBean;
import com.zalvoto.supplyWeb.dao.bil.BilTaxProfileTaxBean;
import com.zalvoto.supplyWeb.dao.bil.BilTaxProfileTaxDao;
import com.zalvoto.supplyWeb.dao.bil.BilTaxProfileTaxFilterBean;
import com.zalvoto.supplyWeb.dao.bil.BilTaxQualifierBean;
import com.zalvoto.supplyWeb.dao.bil.BilTaxQualifierDao;
import com.zalvoto.supplyWeb.dao.bil.BilTaxQualifierFilterBean;
import com.zalvoto.supplyWeb.dao.bil.BilTermsSaleBean;
import com.zalvoto.supplyWeb.dao.bil.BilTermsSaleDao;
import com.zalvoto.supplyWeb.dao.bil.BilTermsSaleFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.dao.pt.PtPartViewBean;
import com.zalvoto.supplyWeb.dao.pt.PtPartViewFilterBean;
import com.zalvoto.supplyWeb.dao.in.InDaoFactory;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Has no fields, so every call depends only on its arguments, the DAOs it fetches and the
 * connection it is given, and one instance can serve any number of calls.
 */
public class InvoiceProfileManager {

  /**
   * Nothing to initialise, because the class keeps no state between calls.
   */
  public InvoiceProfileManager() {
  }

  /**
   * Inserts the qualifier when it has no key yet, else writes it back.
   */
  public void saveCustomerTaxQualifier(BilTaxQualifierBean bilTaxQualifierBean, String taxQualifierFlag, Connection conn, User user) throws ItemAlreadyExistsException {
    BilTaxQualifierDao dao = BilDaoFactory.getBilTaxQualifierDao();
    // A key of -1 marks a bean that is not yet in the database, so it is inserted; any other key
    // updates the row with that key. ItemAlreadyExistsException from the DAO goes on to the
    // caller.
    if (bilTaxQualifierBean.getPk() == -1)
      dao.create(bilTaxQualifierBean, user, conn);
    else
      dao.store(bilTaxQualifierBean, user, conn);
  }

  public BilTaxQualifierBean getBilTaxQualifierBean(Long bilTaxQualifierId, Connection conn, User user) throws ItemNotFoundException {
    // A null id is reported as ItemNotFoundException rather than failing in longValue() with a
    // NullPointerException, so callers handle a null id and an unknown id the same way.
    if (bilTaxQualifierId == null) throw new ItemNotFoundException();
    return BilDaoFactory.getBilTaxQualifierDao().load(bilTaxQualifierId.longValue(), conn);
  }

  public void deleteCustomerTaxQualifier(long[] bilTaxQualifierIds, Connection conn, User user) throws ChildRowExistsException {
    // A null array does nothing. Ids are removed one at a time in array order, and a
    // ChildRowExistsException ends the loop with the earlier removals already issued on the
    // connection; nothing here undoes them.
    if (bilTaxQualifierIds == null) return;
    BilTaxQualifierDao dao = BilDaoFactory.getBilTaxQualifierDao();
    for (int i = 0; i < bilTaxQualifierIds.length; i++)
      dao.remove(bilTaxQualifierIds[i], conn);
  }

  /**
   * Inserts the tax code when it has no key yet, else writes it back.
   */
  public void saveCustomerTaxCode(BilTaxCodeBean bilTaxCodeBean, String taxCodeFlag, Connection conn, User user) throws ItemAlreadyExistsException {
    BilTaxCodeDao dao = BilDaoFactory.getBilTaxCodeDao();
    // Same insert-or-update rule as for qualifiers: only a key of -1 counts as new.
    if (bilTaxCodeBean.getPk() == -1)
      dao.create(bilTaxCodeBean, user, conn);
    else
      dao.store(bilTaxCodeBean, user, conn);
  }

  public BilTaxCodeBean getBilTaxCodeBean(Long bilTaxCodeId, Connection conn, User user) throws ItemNotFoundException {
    // Null is turned into ItemNotFoundException before unboxing.
    if (bilTaxCodeId == null) throw new ItemNotFoundException();
    return BilDaoFactory.getBilTaxCodeDao().load(bilTaxCodeId.longValue(), conn);
  }

  public void deleteCustomerTaxCode(long[] bilTaxCodeIds, Connection conn, User user) throws ChildRowExistsException {
    // Null does nothing; each id is removed in array order and stops at the first failure.
    if (bilTaxCodeIds == null) return;
    BilTaxCodeDao dao = BilDaoFactory.getBilTaxCodeDao();
    for (int i = 0; i < bilTaxCodeIds.length; i++)
      dao.remove(bilTaxCodeIds[i], conn);
  }

  /**
   * Saves the exemption, then replaces its exempted qualifiers and tax codes with the given ids.
   */
  public void saveCustomerTaxExempt(BilTaxExemptBean bilTaxExemptBean, String taxExemptFlag, String[] exemptedTaxQualifiers, String[] exemptedTaxCodes, Connection conn, User user) throws ItemAlreadyExistsException, ChildRowExistsException {
    BilTaxExemptDao dao = BilDaoFactory.getBilTaxExemptDao();
    // A new exemption is only inserted, because it cannot have exempted rows yet; the update
    // branch below has to clear the old ones.
    if (bilTaxExemptBean.getPk() == -1)
      dao.create(bilTaxExemptBean, user, conn);
    else {
      dao.store(bilTaxExemptBean, user, conn);
      // Deleting the old qualifier and tax code links before re-adding them makes the two arrays a
      // full replacement. An exemption saved with both arrays null ends up with no links at all.
      removeExemptions(bilTaxExemptBean.getPk(), conn);
    }
    // Read after the save, so the link rows get whatever key the bean holds once create or store
    // has run.
    Long exemptId = new Long(bilTaxExemptBean.getPk());
    // Each string must parse as a long, or new Long throws NumberFormatException after earlier
    // rows may already have been written. For qualifiers {"3","8"}, two link rows are created and
    // both point at this exemption.
    if (exemptedTaxQualifiers != null) {
      BilExemptedQualifierDao qualifierDao = BilDaoFactory.getBilExemptedQualifierDao();
      for (int i = 0; i < exemptedTaxQualifiers.length; i++) {
        BilExemptedQualifierBean row = new BilExemptedQualifierBean();
        row.setBilTaxExemptId(exemptId);
        row.setBilTaxQualifierId(new Long(exemptedTaxQualifiers[i]));
        qualifierDao.create(row, user, conn);
      }
    }
    // Same for tax codes. Duplicates in the array are not removed here, so {"4","4"} asks the DAO
    // for two identical links.
    if (exemptedTaxCodes != null) {
      BilExemptedTaxCodeDao taxCodeDao = BilDaoFactory.getBilExemptedTaxCodeDao();
      for (int i = 0; i < exemptedTaxCodes.length; i++) {
        BilExemptedTaxCodeBean row = new BilExemptedTaxCodeBean();
        row.setBilTaxExemptId(exemptId);
        row.setBilTaxCodeId(new Long(exemptedTaxCodes[i]));
        taxCodeDao.create(row, user, conn);
      }
    }
  }

  public BilTaxExemptBean getBilTaxExemptBean(Long bilTaxExemptId, Connection conn, User user) throws ItemNotFoundException {
    if (bilTaxExemptId == null) throw new ItemNotFoundException();
    return BilDaoFactory.getBilTaxExemptDao().load(bilTaxExemptId.longValue(), conn);
  }

  /**
   * Deletes the exemptions with their exempted qualifier and tax code rows.
   */
  public void deleteCustomerTaxExempt(long[] bilTaxExemptIds, Connection conn, User user) throws ChildRowExistsException {
    if (bilTaxExemptIds == null) return;
    BilTaxExemptDao dao = BilDaoFactory.getBilTaxExemptDao();
    for (int i = 0; i < bilTaxExemptIds.length; i++) {
      // The links go first, so no exempted qualifier or tax code row still refers to the exemption
      // when its own row is removed.
      removeExemptions(bilTaxExemptIds[i], conn);
      dao.remove(bilTaxExemptIds[i], conn);
    }
  }

  public void saveCustomerBillingInfo(BilBuyerProfileBean bilBuyerProfileBean, String billingInfoFlag, Connection conn, User user) throws ItemAlreadyExistsException {
    BilBuyerProfileDao dao = BilDaoFactory.getBilBuyerProfileDao();
    // Insert for key -1, update otherwise, as in the other save methods.
    if (bilBuyerProfileBean.getPk() == -1)
      dao.create(bilBuyerProfileBean, user, conn);
    else
      dao.store(bilBuyerProfileBean, user, conn);
  }

  public BilBuyerProfileBean getBilBuyerProfileBean(Long bilBuyerProfileId, Connection conn, User user) throws ItemNotFoundException {
    // Null becomes ItemNotFoundException instead of an unboxing NullPointerException.
    if (bilBuyerProfileId == null) throw new ItemNotFoundException();
    return BilDaoFactory.getBilBuyerProfileDao().load(bilBuyerProfileId.longValue(), conn);
  }

  public void deleteCustomerBillingInfo(long[] bilBuyerProfileIds, Connection conn, User user) throws ChildRowExistsException {
    // A null array is ignored; removal runs in array order and stops at the first
    // ChildRowExistsException.
    if (bilBuyerProfileIds == null) return;
    BilBuyerProfileDao dao = BilDaoFactory.getBilBuyerProfileDao();
    for (int i = 0; i < bilBuyerProfileIds.length; i++)
      dao.remove(bilBuyerProfileIds[i], conn);
  }

  /**
   * Makes the given tax codes the supplier's valid ones for its buyer: rows for codes no longer
   * chosen are deleted, rows for newly chosen codes are added.
   */
  public void saveSupplierTaxCode(String[] validTaxCodes, Connection conn, User user) throws ItemAlreadyExistsException, ChildRowExistsException {
    // The user must carry a buyer-supplier bean, or this call fails with a NullPointerException.
    // Its id scopes both the lookup of existing rows and the rows created below.
    Long buyerSupplierId = new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
    // A set collapses duplicate ids in the input to one row each. A null array leaves the set
    // empty, so every existing row for this relation is deleted and none is created.
    Set chosen = new HashSet();
    if (validTaxCodes != null)
      for (int i = 0; i < validTaxCodes.length; i++)
        chosen.add(new Long(validTaxCodes[i]));
    BilSupplierTaxCodeDao dao = BilDaoFactory.getBilSupplierTaxCodeDao();
    BilSupplierTaxCodeFilterBean filter = new BilSupplierTaxCodeFilterBean();
    filter.addEzBuyerSupplierId(buyerSupplierId);
    try {
      // Rows whose code is still chosen are kept and crossed off the set, and the rest are
      // deleted. Example: chosen {5,7} and stored rows for codes 5 and 9, so the row for 9 is
      // removed, the row for 5 stays, and only 7 is left in the set.
      for (Iterator it = dao.filterLoad(filter, conn).iterator(); it.hasNext();) {
        BilSupplierTaxCodeBean row = (BilSupplierTaxCodeBean) it.next();
        if (!chosen.remove(row.getBilTaxCodeId()))
          dao.remove(row.getPk(), conn);
      }
    } catch (ItemNotFoundException infe) {
      // no codes chosen before
    }
    // Whatever remains in the set had no stored row yet, so one row is created for each id; in the
    // example above, a single row for code 7.
    for (Iterator it = chosen.iterator(); it.hasNext();) {
      BilSupplierTaxCodeBean row = new BilSupplierTaxCodeBean();
      row.setEzBuyerSupplierId(buyerSupplierId);
      row.setBilTaxCodeId((Long) it.next());
      dao.create(row, user, conn);
    }
  }

  public void saveSupplierBillingInfo(BilSupplierProfileBean bilSupplierProfileBean, String billingInfoFlag, Connection conn, User user) throws ItemAlreadyExistsException {
    BilSupplierProfileDao dao = BilDaoFactory.getBilSupplierProfileDao();
    // Key -1 inserts and anything else updates.
    if (bilSupplierProfileBean.getPk() == -1)
      dao.create(bilSupplierProfileBean, user, conn);
    else
      dao.store(bilSupplierProfileBean, user, conn);
  }

  /**
   * Loads the supplier billing profile; null for a null or unknown id (the form is then in add
   * mode).
   */
  public BilSupplierProfileBean getBilSupplierProfileBeanByID(Long bilSupplierProfileId, Connection conn, User user) {
    // Returning null instead of throwing lets the caller use the result directly to decide between
    // adding and editing.
    if (bilSupplierProfileId == null) return null;
    try {
      return BilDaoFactory.getBilSupplierProfileDao().load(bilSupplierProfileId.longValue(), conn);
    } catch (ItemNotFoundException infe) {
      // An unknown id is also mapped to null, so this method never passes a not-found on to its
      // caller.
      return null;
    }
  }

  public void deleteSupplierBillingInfo(long[] bilSupplierProfileIds, Connection conn, User user) throws ChildRowExistsException {
    if (bilSupplierProfileIds == null) return;
    BilSupplierProfileDao dao = BilDaoFactory.getBilSupplierProfileDao();
    for (int i = 0; i < bilSupplierProfileIds.length; i++)
      dao.remove(bilSupplierProfileIds[i], conn);
  }

  /**
   * Saves the handling profile and its tax codes. existingTaxCodes holds "profileTaxId#taxCodeId" for the
   * rows kept, newTaxCodes the tax code ids of new rows.
   */
  public void saveHandlingCost(BilHandlingProfileBean bilHandlingProfileBean, String handlingProfileFlag, Collection existingTaxCodes, Collection newTaxCodes, Connection conn, User user) throws ItemNotFoundException, ItemAlreadyExistsException {
    BilHandlingProfileDao dao = BilDaoFactory.getBilHandlingProfileDao();
    // The profile is saved before its tax rows because new rows need the profile's key.
    if (bilHandlingProfileBean.getPk() == -1)
      dao.create(bilHandlingProfileBean, user, conn);
    else
      dao.store(bilHandlingProfileBean, user, conn);
    // Taken after the save and used only for new tax rows; existing rows keep the profile id they
    // already hold.
    Long profileId = new Long(bilHandlingProfileBean.getPk());
    BilHandlingProfileTaxDao taxDao = BilDaoFactory.getBilHandlingProfileTaxDao();
    // Each kept entry has the form "profileTaxId#taxCodeId". For "12#34", tax row 12 is loaded and
    // pointed at tax code 34. An unknown row id makes load throw ItemNotFoundException out of the
    // method after the profile is already saved. Rows not listed are left untouched, because
    // removing them is deleteHandlingCostTaxCode's job.
    if (existingTaxCodes != null)
      for (Iterator it = existingTaxCodes.iterator(); it.hasNext();) {
        long[] pair = splitTaxPair((String) it.next());
        BilHandlingProfileTaxBean row = taxDao.load(pair[0], conn);
        row.setBilTaxCodeId(new Long(pair[1]));
        taxDao.store(row, user, conn);
      }
    // Each new entry is a bare tax code id such as "34", which creates one row linking this
    // profile to code 34. A non-numeric string throws NumberFormatException.
    if (newTaxCodes != null)
      for (Iterator it = newTaxCodes.iterator(); it.hasNext();) {
        BilHandlingProfileTaxBean row = new BilHandlingProfileTaxBean();
        row.setBilHandlingProfileId(profileId);
        row.setBilTaxCodeId(new Long((String) it.next()));
        taxDao.create(row, user, conn);
      }
  }

  public BilHandlingProfileBean getBilHandlingProfileBean(Long bilHandlingProfileId, Connection conn, User user) throws ItemNotFoundException {
    // Null is reported as ItemNotFoundException.
    if (bilHandlingProfileId == null) throw new ItemNotFoundException();
    return BilDaoFactory.getBilHandlingProfileDao().load(bilHandlingProfileId.longValue(), conn);
  }

  /** Deletes the handling profile tax rows whose ids (strings) are given. */
  public void deleteHandlingCostTaxCode(Collection toBeDeletedTaxCodes, Connection conn) throws ChildRowExistsException {
    // Entries may be any objects whose toString() is a numeric row id. A null collection fails on
    // iterator(), and a non-numeric entry throws NumberFormatException partway through.
    BilHandlingProfileTaxDao dao = BilDaoFactory.getBilHandlingProfileTaxDao();
    for (Iterator it = toBeDeletedTaxCodes.iterator(); it.hasNext();)
      dao.remove(Long.parseLong(it.next().toString()), conn);
  }

  /** Deletes the handling profiles with their tax rows. */
  public void deleteHandlingCost(long[] bilHandlingProfileIds, Connection conn) throws ChildRowExistsException {
    // A null array does nothing.
    if (bilHandlingProfileIds == null) return;
    BilHandlingProfileDao dao = BilDaoFactory.getBilHandlingProfileDao();
    BilHandlingProfileTaxDao taxDao = BilDaoFactory.getBilHandlingProfileTaxDao();
    for (int i = 0; i < bilHandlingProfileIds.length; i++) {
      // A fresh filter for each profile, so one profile's id never carries over into the next
      // query.
      BilHandlingProfileTaxFilterBean filter = new BilHandlingProfileTaxFilterBean();
      filter.addBilHandlingProfileId(new Long(bilHandlingProfileIds[i]));
      // Tax rows are removed before their profile, so none still reference it when dao.remove
      // runs. When filterLoad finds nothing, the loop skips straight to removing the profile.
      try {
        for (Iterator it = taxDao.filterLoad(filter, conn).iterator(); it.hasNext();)
          taxDao.remove(((BilHandlingProfileTaxBean) it.next()).getPk(), conn);
      } catch (ItemNotFoundException infe) {
        // profile without tax codes
      }
      // A ChildRowExistsException here or above ends the whole loop, leaving the remaining ids
      // untouched.
      dao.remove(bilHandlingProfileIds[i], conn);
    }
  }

  /**
   * Saves the shipping profile and its tax codes. existingTaxCodes holds "profileTaxId#taxCodeId" for the
   * rows kept, newTaxCodes the tax code ids of new rows.
   */
  public void saveShippingCost(BilShippingProfileBean bilShippingProfileBean, String shippingProfileFlag, Collection existingTaxCodes, Collection newTaxCodes, Connection conn, User user) throws ItemNotFoundException, ItemAlreadyExistsException {
    BilShippingProfileDao dao = BilDaoFactory.getBilShippingProfileDao();
    // Saved first so that new tax rows can use the profile's key.
    if (bilShippingProfileBean.getPk() == -1)
      dao.create(bilShippingProfileBean, user, conn);
    else
      dao.store(bilShippingProfileBean, user, conn);
    // Used only for newly created tax rows.
    Long profileId = new Long(bilShippingProfileBean.getPk());
    BilShippingProfileTaxDao taxDao = BilDaoFactory.getBilShippingProfileTaxDao();
    // Same "profileTaxId#taxCodeId" handling as for handling profiles: the row named by the first
    // id is reloaded and re-pointed at the second.
    if (existingTaxCodes != null)
      for (Iterator it = existingTaxCodes.iterator(); it.hasNext();) {
        long[] pair = splitTaxPair((String) it.next());
        BilShippingProfileTaxBean row = taxDao.load(pair[0], conn);
        row.setBilTaxCodeId(new Long(pair[1]));
        taxDao.store(row, user, conn);
      }
    // A bare tax code id creates one new row under this profile.
    if (newTaxCodes != null)
      for (Iterator it = newTaxCodes.iterator(); it.hasNext();) {
        BilShippingProfileTaxBean row = new BilShippingProfileTaxBean();
        row.setBilShippingProfileId(profileId);
        row.setBilTaxCodeId(new Long((String) it.next()));
        taxDao.create(row, user, conn);
      }
  }

  public BilShippingProfileBean getBilShippingProfileBean(Long bilShippingProfileId, Connection conn, User user) throws ItemNotFoundException {
    // A null id becomes ItemNotFoundException.
    if (bilShippingProfileId == null) throw new ItemNotFoundException();
    return BilDaoFactory.getBilShippingProfileDao().load(bilShippingProfileId.longValue(), conn);
  }

  /** Deletes the shipping profile tax rows whose ids (strings) are given. */
  public void deleteShippingCostTaxCode(Collection toBeDeletedTaxCodes, Connection conn) throws ChildRowExistsException {
    // Removes rows by the numeric value of each entry's toString().
    BilShippingProfileTaxDao dao = BilDaoFactory.getBilShippingProfileTaxDao();
    for (Iterator it = toBeDeletedTaxCodes.iterator(); it.hasNext();)
      dao.remove(Long.parseLong(it.next().toString()), conn);
  }

  /** Deletes the shipping profiles with their tax rows. */
  public void deleteShippingCost(long[] bilShippingProfileIds, Connection conn) throws ChildRowExistsException {
    // A null array does nothing.
    if (bilShippingProfileIds == null) return;
    BilShippingProfileDao dao = BilDaoFactory.getBilShippingProfileDao();
    BilShippingProfileTaxDao taxDao = BilDaoFactory.getBilShippingProfileTaxDao();
    for (int i = 0; i < bilShippingProfileIds.length; i++) {
      BilShippingProfileTaxFilterBean filter = new BilShippingProfileTaxFilterBean();
      filter.addBilShippingProfileId(new Long(bilShippingProfileIds[i]));
      // Empty tax row lookups are tolerated, so a profile with no tax rows is still deleted below.
      try {
        for (Iterator it = taxDao.filterLoad(filter, conn).iterator(); it.hasNext();)
          taxDao.remove(((BilShippingProfileTaxBean) it.next()).getPk(), conn);
      } catch (ItemNotFoundException infe) {
        // profile without tax codes
      }
      // The profile row goes only after its tax rows are gone.
      dao.remove(bilShippingProfileIds[i], conn);
    }
  }

  public void saveInvDiscount(BilDiscountProfileBean bilDiscountProfileBean, String invDiscountFlag, Connection conn, User user) throws ItemAlreadyExistsException {
    // Key -1 inserts and any other key updates.
    BilDiscountProfileDao dao = BilDaoFactory.getBilDiscountProfileDao();
    if (bilDiscountProfileBean.getPk() == -1)
      dao.create(bilDiscountProfileBean, user, conn);
    else
      dao.store(bilDiscountProfileBean, user, conn);
  }

  public BilDiscountProfileBean getBilDiscountProfileBean(Long bilDiscountProfileId, Connection conn, User user) throws ItemNotFoundException {
    // Null becomes ItemNotFoundException.
    if (bilDiscountProfileId == null) throw new ItemNotFoundException();
    return BilDaoFactory.getBilDiscountProfileDao().load(bilDiscountProfileId.longValue(), conn);
  }

  public void deleteInvDiscount(long[] bilDiscountProfileIds, Connection conn, User user) throws ChildRowExistsException {
    // A null array does nothing; ids are removed in order until one fails.
    if (bilDiscountProfileIds == null) return;
    BilDiscountProfileDao dao = BilDaoFactory.getBilDiscountProfileDao();
    for (int i = 0; i < bilDiscountProfileIds.length; i++)
      dao.remove(bilDiscountProfileIds[i], conn);
  }

  public void saveInvSurcharge(BilSurchargeProfileBean bilSurchargeProfileBean, String invSurchargeFlag, Connection conn, User user) throws ItemAlreadyExistsException {
    // Insert-or-update by the -1 key rule.
    BilSurchargeProfileDao dao = BilDaoFactory.getBilSurchargeProfileDao();
    if (bilSurchargeProfileBean.getPk() == -1)
      dao.create(bilSurchargeProfileBean, user, conn);
    else
      dao.store(bilSurchargeProfileBean, user, conn);
  }

  public BilSurchargeProfileBean getBilSurchargeProfileBean(Long bilSurchargeProfileId, Connection conn, User user) throws ItemNotFoundException {
    // Null becomes ItemNotFoundException.
    if (bilSurchargeProfileId == null) throw new ItemNotFoundException();
    return BilDaoFactory.getBilSurchargeProfileDao().load(bilSurchargeProfileId.longValue(), conn);
  }

  public void deleteInvSurcharge(long[] bilSurchargeProfileIds, Connection conn, User user) throws ChildRowExistsException {
    // A null array does nothing; removal stops at the first failure.
    if (bilSurchargeProfileIds == null) return;
    BilSurchargeProfileDao dao = BilDaoFactory.getBilSurchargeProfileDao();
    for (int i = 0; i < bilSurchargeProfileIds.length; i++)
      dao.remove(bilSurchargeProfileIds[i], conn);
  }

  /**
   * Saves the invoice tax profile and its tax codes. existingTaxCodes holds "profileTaxId#taxCodeId" for
   * the rows kept, newTaxCodes the tax code ids of new rows.
   */
  public void saveInvTax(BilTaxProfileBean bilTaxProfileBean, String invTaxProfileFlag, Collection existingTaxCodes, Collection newTaxCodes, Connection conn, User user) throws ItemNotFoundException, ItemAlreadyExistsException {
    BilTaxProfileDao dao = BilDaoFactory.getBilTaxProfileDao();
    // The profile is saved before its tax rows, which need its key.
    if (bilTaxProfileBean.getPk() == -1)
      dao.create(bilTaxProfileBean, user, conn);
    else
      dao.store(bilTaxProfileBean, user, conn);
    // Applies only to rows created from newTaxCodes.
    Long profileId = new Long(bilTaxProfileBean.getPk());
    BilTaxProfileTaxDao taxDao = BilDaoFactory.getBilTaxProfileTaxDao();
    // For "12#34", invoice tax row 12 is re-pointed at tax code 34; unlisted rows are left alone.
    if (existingTaxCodes != null)
      for (Iterator it = existingTaxCodes.iterator(); it.hasNext();) {
        long[] pair = splitTaxPair((String) it.next());
        BilTaxProfileTaxBean row = taxDao.load(pair[0], conn);
        row.setBilTaxCodeId(new Long(pair[1]));
        taxDao.store(row, user, conn);
      }
    // One new row is created for each bare tax code id string.
    if (newTaxCodes != null)
      for (Iterator it = newTaxCodes.iterator(); it.hasNext();) {
        BilTaxProfileTaxBean row = new BilTaxProfileTaxBean();
        row.setBilTaxProfileId(profileId);
        row.setBilTaxCodeId(new Long((String) it.next()));
        taxDao.create(row, user, conn);
      }
  }

  public BilTaxProfileBean getBilTaxProfileBean(Long bilTaxProfileId, Connection conn, User user) throws ItemNotFoundException {
    // Null becomes ItemNotFoundException.
    if (bilTaxProfileId == null) throw new ItemNotFoundException();
    return BilDaoFactory.getBilTaxProfileDao().load(bilTaxProfileId.longValue(), conn);
  }

  /** Deletes the invoice tax profile tax rows whose ids (strings) are given. */
  public void deleteInvoiceTaxCode(Collection toBeDeletedTaxCodes, Connection conn) throws ChildRowExistsException {
    // Each entry's toString() must be a numeric row id.
    BilTaxProfileTaxDao dao = BilDaoFactory.getBilTaxProfileTaxDao();
    for (Iterator it = toBeDeletedTaxCodes.iterator(); it.hasNext();)
      dao.remove(Long.parseLong(it.next().toString()), conn);
  }

  /** Deletes the invoice tax profiles with their tax rows. */
  public void deleteInvTax(long[] bilTaxProfileIds, Connection conn) throws ChildRowExistsException {
    // A null array does nothing.
    if (bilTaxProfileIds == null) return;
    BilTaxProfileDao dao = BilDaoFactory.getBilTaxProfileDao();
    BilTaxProfileTaxDao taxDao = BilDaoFactory.getBilTaxProfileTaxDao();
    for (int i = 0; i < bilTaxProfileIds.length; i++) {
      BilTaxProfileTaxFilterBean filter = new BilTaxProfileTaxFilterBean();
      filter.addBilTaxProfileId(new Long(bilTaxProfileIds[i]));
      // A profile with no tax rows falls through to its own removal.
      try {
        for (Iterator it = taxDao.filterLoad(filter, conn).iterator(); it.hasNext();)
          taxDao.remove(((BilTaxProfileTaxBean) it.next()).getPk(), conn);
      } catch (ItemNotFoundException infe) {
        // profile without tax codes
      }
      // Removed after its tax rows so none point at it any more.
      dao.remove(bilTaxProfileIds[i], conn);
    }
  }

  /**
   * Saves the part tax profile and its tax codes. existingTaxCodes holds "profileTaxId#taxCodeId" for the
   * rows kept, newTaxCodes the tax code ids of new rows.
   */
  public void savePartsTax(BilPartTaxProfileBean bilPartTaxProfileBean, String partsTaxFlag, Collection existingTaxCodes, Collection newTaxCodes, Connection conn, User user) throws ItemNotFoundException, ItemAlreadyExistsException {
    BilPartTaxProfileDao dao = BilDaoFactory.getBilPartTaxProfileDao();
    // Key -1 inserts and any other key updates; the key is needed below for new rows.
    if (bilPartTaxProfileBean.getPk() == -1)
      dao.create(bilPartTaxProfileBean, user, conn);
    else
      dao.store(bilPartTaxProfileBean, user, conn);
    // Only new part tax rows get this profile id.
    Long profileId = new Long(bilPartTaxProfileBean.getPk());
    BilPartTaxProfileTaxDao taxDao = BilDaoFactory.getBilPartTaxProfileTaxDao();
    // The first id in each pair picks the row to reload and the second becomes its tax code.
    if (existingTaxCodes != null)
      for (Iterator it = existingTaxCodes.iterator(); it.hasNext();) {
        long[] pair = splitTaxPair((String) it.next());
        BilPartTaxProfileTaxBean row = taxDao.load(pair[0], conn);
        row.setBilTaxCodeId(new Long(pair[1]));
        taxDao.store(row, user, conn);
      }
    // Each bare id string becomes one new row under this profile.
    if (newTaxCodes != null)
      for (Iterator it = newTaxCodes.iterator(); it.hasNext();) {
        BilPartTaxProfileTaxBean row = new BilPartTaxProfileTaxBean();
        row.setBilPartTaxProfileId(profileId);
        row.setBilTaxCodeId(new Long((String) it.next()));
        taxDao.create(row, user, conn);
      }
  }

  public BilPartTaxProfileBean getBilPartTaxProfileBean(Long bilPartTaxProfileId, Connection conn, User user) throws ItemNotFoundException {
    // Null becomes ItemNotFoundException.
    if (bilPartTaxProfileId == null) throw new ItemNotFoundException();
    return BilDaoFactory.getBilPartTaxProfileDao().load(bilPartTaxProfileId.longValue(), conn);
  }

  /** Deletes the part tax profile tax rows whose ids (strings) are given. */
  public void deletePartTaxCode(Collection toBeDeletedTaxCodes, Connection conn) throws ChildRowExistsException {
    // Removes rows by the parsed value of each entry's toString().
    BilPartTaxProfileTaxDao dao = BilDaoFactory.getBilPartTaxProfileTaxDao();
    for (Iterator it = toBeDeletedTaxCodes.iterator(); it.hasNext();)
      dao.remove(Long.parseLong(it.next().toString()), conn);
  }

  /** Deletes the part tax profiles with their tax rows. */
  public void deletePartsTax(long[] bilPartTaxProfileIds, Connection conn, User user) throws ChildRowExistsException {
    // A null array does nothing.
    if (bilPartTaxProfileIds == null) return;
    BilPartTaxProfileDao dao = BilDaoFactory.getBilPartTaxProfileDao();
    BilPartTaxProfileTaxDao taxDao = BilDaoFactory.getBilPartTaxProfileTaxDao();
    for (int i = 0; i < bilPartTaxProfileIds.length; i++) {
      BilPartTaxProfileTaxFilterBean filter = new BilPartTaxProfileTaxFilterBean();
      filter.addBilPartTaxProfileId(new Long(bilPartTaxProfileIds[i]));
      // When filterLoad finds no tax rows, the loop still goes on to remove the profile.
      try {
        for (Iterator it = taxDao.filterLoad(filter, conn).iterator(); it.hasNext();)
          taxDao.remove(((BilPartTaxProfileTaxBean) it.next()).getPk(), conn);
      } catch (ItemNotFoundException infe) {
        // profile without tax codes
      }
      // The profile goes last, once its tax rows are removed.
      dao.remove(bilPartTaxProfileIds[i], conn);
    }
  }

  /**
   * The supplier's discount tiers for a buyer part from one ship-from.
   */
  public Collection getBilPartDiscount(Long ptBuyerPartMstrId, Long ezShipFromId, User user, Connection conn) throws ItemNotFoundException {
    // Both ids are required, and either one being null is reported as not found.
    if (ptBuyerPartMstrId == null || ezShipFromId == null) throw new ItemNotFoundException();
    BilPartDiscountFilterBean filter = new BilPartDiscountFilterBean();
    // The supplier comes from the user's contact record, not from the buyer-supplier relation the
    // other profile lists use.
    filter.addEzSupplierId(user.getEzUserContactBean().getEzSupplierId());
    filter.addPtBuyerPartMstrId(ptBuyerPartMstrId);
    filter.addEzShipFromId(ezShipFromId);
    return BilDaoFactory.getBilPartDiscountDao().filterLoad(filter, conn);
  }

  public void saveTermsOfSale(BilTermsSaleBean bilTermsSaleBean, String termsSaleFlag, Connection conn, User user) throws ItemAlreadyExistsException {
    // Key -1 inserts and any other key updates.
    BilTermsSaleDao dao = BilDaoFactory.getBilTermsSaleDao();
    if (bilTermsSaleBean.getPk() == -1)
      dao.create(bilTermsSaleBean, user, conn);
    else
      dao.store(bilTermsSaleBean, user, conn);
  }

  public BilTermsSaleBean getBilTermsSaleBean(Long bilTermsSaleId, Connection conn, User user) throws ItemNotFoundException {
    // Null becomes ItemNotFoundException.
    if (bilTermsSaleId == null) throw new ItemNotFoundException();
    return BilDaoFactory.getBilTermsSaleDao().load(bilTermsSaleId.longValue(), conn);
  }

  public void deleteTermsOfSale(long[] bilTermsSaleIds, Connection conn, User user) throws ChildRowExistsException {
    // A null array does nothing; removal stops at the first failure.
    if (bilTermsSaleIds == null) return;
    BilTermsSaleDao dao = BilDaoFactory.getBilTermsSaleDao();
    for (int i = 0; i < bilTermsSaleIds.length; i++)
      dao.remove(bilTermsSaleIds[i], conn);
  }

  /** The tax qualifiers defined by the user's buyer. */
  public Collection getBilTaxQualifierCollection(Connection conn, User user) throws ItemNotFoundException {
    BilTaxQualifierFilterBean filter = new BilTaxQualifierFilterBean();
    // buyerIdOf takes the user's own buyer first and otherwise the buyer of its buyer-supplier
    // relation, so buyer users and supplier users are shown the same buyer's qualifiers. With
    // neither present, the filter gets -1.
    filter.addEzBuyerId(new Long(buyerIdOf(user)));
    return BilDaoFactory.getBilTaxQualifierDao().filterLoad(filter, conn);
  }

  /** The tax codes defined by the user's buyer. */
  public Collection getBilTaxCodeCollection(Connection conn, User user) throws ItemNotFoundException {
    // Tax codes are defined by the buyer (customer); list the ones of the user's buyer.
    BilTaxCodeFilterBean filter = new BilTaxCodeFilterBean();
    filter.addEzBuyerId(new Long(buyerIdOf(user)));
    return BilDaoFactory.getBilTaxCodeDao().filterLoad(filter, conn);
  }

  /** The tax exemptions of the user's buyer. */
  public Collection getBilTaxExemptCollection(Connection conn, User user) throws ItemNotFoundException {
    BilTaxExemptFilterBean filter = new BilTaxExemptFilterBean();
    // Scoped by the same buyer id rule as the qualifiers and tax codes.
    filter.addEzBuyerId(new Long(buyerIdOf(user)));
    return BilDaoFactory.getBilTaxExemptDao().filterLoad(filter, conn);
  }

  /** The billing profiles of the user's buyer. */
  public Collection getBillInfoCollection(Connection conn, User user) throws ItemNotFoundException {
    BilBuyerProfileFilterBean filter = new BilBuyerProfileFilterBean();
    // Uses the buyer from buyerIdOf, so supplier users see their buyer's profiles.
    filter.addEzBuyerId(new Long(buyerIdOf(user)));
    return BilDaoFactory.getBilBuyerProfileDao().filterLoad(filter, conn);
  }

  /** The buyer's tax qualifiers whose ids are not among the given ones. */
  public Collection getNotSelectedTaxQualifiers(String[] selectedTaxQualifierIds, Connection conn, User user) throws ItemNotFoundException {
    // A null or empty selection excludes nothing. When every qualifier is selected, withoutIds
    // throws ItemNotFoundException instead of returning an empty list.
    return withoutIds(getBilTaxQualifierCollection(conn, user), idSet(selectedTaxQualifierIds));
  }

  /** The buyer's tax qualifiers not yet exempted by the exemption (all of them for a null id). */
  public Collection getAvailableTaxQualifierCollection(Long bilTaxExemptId, Connection conn, User user) throws ItemNotFoundException {
    // Example: qualifiers 1, 2 and 3 with 2 already exempted give 1 and 3. A null exemption id
    // yields an empty exclusion set, so all qualifiers are offered.
    return withoutIds(getBilTaxQualifierCollection(conn, user), exemptedQualifierIds(bilTaxExemptId, conn));
  }

  /** The tax qualifiers whose ids are given. */
  public Collection getSelectedTaxQualifiers(String[] selectedTaxQualifierIds, Connection conn, User user) throws ItemNotFoundException {
    // A null or empty array throws rather than returning an empty list. Ids are loaded in the
    // given order, and a non-numeric or unknown id fails the whole call.
    if (selectedTaxQualifierIds == null || selectedTaxQualifierIds.length == 0) throw new ItemNotFoundException();
    BilTaxQualifierDao dao = BilDaoFactory.getBilTaxQualifierDao();
    Collection list = new ArrayList();
    for (int i = 0; i < selectedTaxQualifierIds.length; i++)
      list.add(dao.load(Long.parseLong(selectedTaxQualifierIds[i]), conn));
    return list;
  }

  /** The tax qualifiers exempted by the exemption. */
  public Collection getExemptedTaxQualifierCollection(Long bilTaxExemptId, Connection conn, User user) throws ItemNotFoundException {
    // The exempted ids come from a HashSet, so the result order is not the order the links were
    // stored in.
    Set ids = exemptedQualifierIds(bilTaxExemptId, conn);
    if (ids.isEmpty()) throw new ItemNotFoundException();
    BilTaxQualifierDao dao = BilDaoFactory.getBilTaxQualifierDao();
    Collection list = new ArrayList();
    for (Iterator it = ids.iterator(); it.hasNext();)
      list.add(dao.load(((Long) it.next()).longValue(), conn));
    return list;
  }

  /** The buyer's tax codes for the facility whose ids are not among the given ones. */
  public Collection getNotSelectedTaxCodes(Long ezFacilityId, String[] selectedTaxCodeIds, Connection conn, User user) throws ItemNotFoundException {
    // Only codes that apply to the facility are considered before the selected ids are removed; a
    // null facility means all of the buyer's codes.
    return withoutIds(facilityTaxCodes(ezFacilityId, conn, user), idSet(selectedTaxCodeIds));
  }

  /** The buyer's tax codes for the facility not yet exempted by the exemption. */
  public Collection getAvailableTaxCodeCollection(Long ezFacilityId, Long bilTaxExemptId, Connection conn, User user) throws ItemNotFoundException {
    // Codes already exempted by the exemption are removed from the facility's codes; a null
    // exemption id removes none.
    return withoutIds(facilityTaxCodes(ezFacilityId, conn, user), exemptedTaxCodeIds(bilTaxExemptId, conn));
  }

  /** The tax codes whose ids are given. */
  public Collection getSelectedTaxCodes(Long ezFacilityId, String[] selectedTaxCodeIds, Connection conn, User user) throws ItemNotFoundException {
    if (selectedTaxCodeIds == null || selectedTaxCodeIds.length == 0) throw new ItemNotFoundException();
    BilTaxCodeDao dao = BilDaoFactory.getBilTaxCodeDao();
    Collection list = new ArrayList();
    // Loaded in the order given; a null or empty array was already rejected above.
    for (int i = 0; i < selectedTaxCodeIds.length; i++)
      list.add(dao.load(Long.parseLong(selectedTaxCodeIds[i]), conn));
    return list;
  }

  /** The tax codes exempted by the exemption. */
  public Collection getExemptedTaxCodeCollection(Long bilTaxExemptId, Connection conn, User user) throws ItemNotFoundException {
    Set ids = exemptedTaxCodeIds(bilTaxExemptId, conn);
    // No exempted codes is reported as not found, so callers cannot tell it apart from an unknown
    // exemption.
    if (ids.isEmpty()) throw new ItemNotFoundException();
    BilTaxCodeDao dao = BilDaoFactory.getBilTaxCodeDao();
    Collection list = new ArrayList();
    for (Iterator it = ids.iterator(); it.hasNext();)
      list.add(dao.load(((Long) it.next()).longValue(), conn));
    return list;
  }

  /** The active tax codes of the supplier's buyer that the supplier has not chosen yet. */
  public Collection getSupplierAvailableTaxCodeCollection(Connection conn, User user) throws ItemNotFoundException {
    BilTaxCodeFilterBean filter = new BilTaxCodeFilterBean();
    // Unlike buyerIdOf, the buyer here comes straight from the buyer-supplier relation, and only
    // codes flagged active are listed.
    filter.addEzBuyerId(user.getEzBuyerSupplierBean().getEzBuyerId());
    filter.addActiveYn(Boolean.TRUE);
    // Example: active codes 1, 2 and 3 with 2 already chosen give 1 and 3. When all are chosen,
    // withoutIds throws ItemNotFoundException.
    return withoutIds(BilDaoFactory.getBilTaxCodeDao().filterLoad(filter, conn), supplierTaxCodeIds(conn, user));
  }

  /** The tax codes the supplier has chosen for its buyer. */
  public Collection getSupplierValidTaxCodeCollection(Connection conn, User user) throws ItemNotFoundException {
    Set ids = supplierTaxCodeIds(conn, user);
    // A supplier with no chosen codes gets ItemNotFoundException rather than an empty list.
    if (ids.isEmpty()) throw new ItemNotFoundException();
    BilTaxCodeDao dao = BilDaoFactory.getBilTaxCodeDao();
    Collection list = new ArrayList();
    for (Iterator it = ids.iterator(); it.hasNext();)
      list.add(dao.load(((Long) it.next()).longValue(), conn));
    return list;
  }

  /** The billing profiles of the user's supplier. */
  public Collection getSuppBillInfoCollection(Connection conn, User user) throws ItemNotFoundException {
    BilSupplierProfileFilterBean filter = new BilSupplierProfileFilterBean();
    // Scoped by the supplier on the user's contact record.
    filter.addEzSupplierId(user.getEzUserContactBean().getEzSupplierId());
    return BilDaoFactory.getBilSupplierProfileDao().filterLoad(filter, conn);
  }

  /** The handling profiles of the user's buyer-supplier relation. */
  public Collection getBilHandlingProfileCollection(Connection conn, User user) throws ItemNotFoundException {
    BilHandlingProfileFilterBean filter = new BilHandlingProfileFilterBean();
    // The buyer-supplier relation id scopes this list and each of the following profile lists.
    filter.addEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
    return BilDaoFactory.getBilHandlingProfileDao().filterLoad(filter, conn);
  }

  /** The shipping profiles of the user's buyer-supplier relation. */
  public Collection getBilShippingProfileCollection(Connection conn, User user) throws ItemNotFoundException {
    BilShippingProfileFilterBean filter = new BilShippingProfileFilterBean();
    filter.addEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
    return BilDaoFactory.getBilShippingProfileDao().filterLoad(filter, conn);
  }

  /** The invoice discount profiles of the user's buyer-supplier relation. */
  public Collection getBilInvDiscountCollection(Connection conn, User user) throws ItemNotFoundException {
    BilDiscountProfileFilterBean filter = new BilDiscountProfileFilterBean();
    filter.addEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
    return BilDaoFactory.getBilDiscountProfileDao().filterLoad(filter, conn);
  }

  /** The invoice surcharge profiles of the user's buyer-supplier relation. */
  public Collection getBilInvSurchargeCollection(Connection conn, User user) throws ItemNotFoundException {
    BilSurchargeProfileFilterBean filter = new BilSurchargeProfileFilterBean();
    filter.addEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
    return BilDaoFactory.getBilSurchargeProfileDao().filterLoad(filter, conn);
  }

  /**
   * One BilTaxProfListViewBean per tax code of each invoice tax profile of the user's
   * buyer-supplier relation, the rows of one location next to each other.
   */
  public Collection getBilTaxProfileCollection(Connection conn, User user) throws ItemNotFoundException {
    BilTaxProfileFilterBean filter = new BilTaxProfileFilterBean();
    // Only profiles of the current buyer-supplier relation.
    filter.addEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
    // Cast to the implementation class in order to call setOrderBy on it; a factory result of any
    // other class would fail here with ClassCastException.
    BilTaxProfileDaoImpl dao = (BilTaxProfileDaoImpl) BilDaoFactory.getBilTaxProfileDao();
    // Sorting by ship-from, facility and ship-to keeps the rows of one location next to each other
    // in the result.
    dao.setOrderBy(" order by EZ_SHIP_FROM_ID, EZ_FACILITY_ID, EZ_SHIP_TO_ID");
    Collection profiles = dao.filterLoad(filter, conn);
    BilTaxProfileTaxDao taxDao = BilDaoFactory.getBilTaxProfileTaxDao();
    BilTaxCodeDao codeDao = BilDaoFactory.getBilTaxCodeDao();
    Collection list = new ArrayList();
    for (Iterator it = profiles.iterator(); it.hasNext();) {
      BilTaxProfileBean profile = (BilTaxProfileBean) it.next();
      // Each name stays null when its id is null, so a profile without a facility, ship-to or
      // ship-from still yields rows.
      String facilityNm = null;
      String shipToNm = null;
      String shipFromNm = null;
      // These name lookups run once per profile, not once per tax row.
      if (profile.getEzFacilityId() != null)
        facilityNm = EzDaoFactory.getEzFacilityDao(user).load(profile.getEzFacilityId().longValue(), conn).getFacilityNm();
      if (profile.getEzShipToId() != null)
        shipToNm = EzDaoFactory.getEzShipToDao(user).load(profile.getEzShipToId().longValue(), conn).getShipToNm();
      if (profile.getEzShipFromId() != null)
        shipFromNm = EzDaoFactory.getEzShipFromDao(user).load(profile.getEzShipFromId().longValue(), conn).getShipFromNm();
      BilTaxProfileTaxFilterBean taxFilter = new BilTaxProfileTaxFilterBean();
      taxFilter.addBilTaxProfileId(new Long(profile.getPk()));
      Collection taxes;
      // A profile with no tax rows adds no rows to the result instead of failing the listing.
      try {
        taxes = taxDao.filterLoad(taxFilter, conn);
      } catch (ItemNotFoundException infe) {
        taxes = new ArrayList();
      }
      for (Iterator t = taxes.iterator(); t.hasNext();) {
        BilTaxProfileTaxBean tax = (BilTaxProfileTaxBean) t.next();
        // Each tax row costs one code load, needed for the tax code text shown in the view row.
        BilTaxCodeBean code = codeDao.load(tax.getBilTaxCodeId().longValue(), conn);
        // One view row per tax code, carrying the profile key, its location ids and names, the tax
        // row key and the tax code.
        list.add(new BilTaxProfListViewBean(new Long(profile.getPk()), profile.getEzBuyerSupplierId(),
            profile.getEzShipFromId(), profile.getEzFacilityId(), profile.getEzShipToId(),
            new Long(tax.getPk()), tax.getBilTaxCodeId(), code.getTaxCodeIdTx(), facilityNm, shipToNm, shipFromNm));
      }
    }
    // An empty result, including when profiles exist but none has tax rows, is signalled as
    // ItemNotFoundException.
    if (list.isEmpty()) throw new ItemNotFoundException();
    return list;
  }

  /** The terms of sale of the user's buyer-supplier relation. */
  public Collection getBilInvTermsOfSaleCollection(Connection conn, User user) throws ItemNotFoundException {
    BilTermsSaleFilterBean filter = new BilTermsSaleFilterBean();
    // Scoped by the buyer-supplier relation of the user.
    filter.addEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
    return BilDaoFactory.getBilTermsSaleDao().filterLoad(filter, conn);
  }

  /** The buyer parts cross-referenced to supplier parts in the user's buyer-supplier relation. */
  public Collection getBuyerPartsForBillingProfile(User user, Connection conn) throws ItemNotFoundException {
    PtPartViewFilterBean filter = new PtPartViewFilterBean();
    filter.addEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
    Collection list = new ArrayList();
    // Each part view row is copied into a billing view bean with the buyer and supplier part
    // numbers and descriptions side by side.
    for (Iterator it = PtDaoFactory.getPtPartViewDao().filterLoad(filter, conn).iterator(); it.hasNext();) {
      PtPartViewBean part = (PtPartViewBean) it.next();
      list.add(new BilBuyerSupplierPartViewBean(part.getPtBuyerPartMstrId(), part.getBpBuyerPartNoTx(),
          part.getEzBuyerId(), part.getEzBuyerSupplierId(), part.getBpPartDescrTx(),
          part.getPtSupplierPartMstrId(), part.getSpSupplierPartNoTx(), part.getSpPartDescrTx()));
    }
    // The list is empty only when filterLoad returned an empty collection instead of throwing.
    return list;
  }

  /** The active ship-froms of the user's supplier. */
  public Collection loadShipFrom(User user, Connection conn) throws ItemNotFoundException {
    // Delegates to ShipFromManager using the user's supplier bean.
    return ShipFromManager.loadActiveBeans(user.getEzSupplierBean(), conn, user);
  }

  /**
   * The part tax profiles of the user's buyer-supplier relation for a buyer part, limited to one
   * ship-from when one is given.
   */
  public Collection getBilPartTaxCollection(Long ptBuyerPartMstrId, Long ezShipFromId, User user, Connection conn) throws ItemNotFoundException {
    // A null part is not found, but a null ship-from just drops that filter, so all of the part's
    // profiles are returned.
    if (ptBuyerPartMstrId == null) throw new ItemNotFoundException();
    BilPartTaxProfileFilterBean filter = new BilPartTaxProfileFilterBean();
    filter.addEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
    filter.addPtBuyerPartMstrId(ptBuyerPartMstrId);
    if (ezShipFromId != null)
      filter.addEzShipFromId(ezShipFromId);
    return BilDaoFactory.getBilPartTaxProfileDao().filterLoad(filter, conn);
  }

  /** The tax codes of a handling profile, each with its tax percent. */
  public Collection getHandlingProfTaxCollection(Long bilHandlingProfileId, Connection conn, User user) throws ItemNotFoundException {
    // A null profile id becomes ItemNotFoundException.
    if (bilHandlingProfileId == null) throw new ItemNotFoundException();
    BilHandlingProfileTaxFilterBean filter = new BilHandlingProfileTaxFilterBean();
    filter.addBilHandlingProfileId(bilHandlingProfileId);
    BilTaxCodeDao codeDao = BilDaoFactory.getBilTaxCodeDao();
    Collection list = new ArrayList();
    // Every tax row is joined to its tax code by a separate load, because the view shows the
    // code's tax percent; a missing code fails the whole call.
    for (Iterator it = BilDaoFactory.getBilHandlingProfileTaxDao().filterLoad(filter, conn).iterator(); it.hasNext();) {
      BilHandlingProfileTaxBean row = (BilHandlingProfileTaxBean) it.next();
      list.add(new BilHandlingProfTaxViewBean(new Long(row.getPk()), row.getBilHandlingProfileId(),
          row.getBilTaxCodeId(), codeDao.load(row.getBilTaxCodeId().longValue(), conn).getTaxPercentAm()));
    }
    return list;
  }

  /** The tax codes of a shipping profile, each with its tax percent. */
  public Collection getShippingProfTaxCollection(Long bilShippingProfileId, Connection conn, User user) throws ItemNotFoundException {
    // Null is reported as not found.
    if (bilShippingProfileId == null) throw new ItemNotFoundException();
    BilShippingProfileTaxFilterBean filter = new BilShippingProfileTaxFilterBean();
    filter.addBilShippingProfileId(bilShippingProfileId);
    BilTaxCodeDao codeDao = BilDaoFactory.getBilTaxCodeDao();
    Collection list = new ArrayList();
    // Each row gets the tax percent from its code, loaded one at a time.
    for (Iterator it = BilDaoFactory.getBilShippingProfileTaxDao().filterLoad(filter, conn).iterator(); it.hasNext();) {
      BilShippingProfileTaxBean row = (BilShippingProfileTaxBean) it.next();
      list.add(new BilShippingProfTaxViewBean(new Long(row.getPk()), row.getBilShippingProfileId(),
          row.getBilTaxCodeId(), codeDao.load(row.getBilTaxCodeId().longValue(), conn).getTaxPercentAm()));
    }
    return list;
  }

  /** The tax codes of an invoice tax profile, each with its tax percent. */
  public Collection getInvoiceProfTaxCollection(Long bilTaxProfileId, Connection conn, User user) throws ItemNotFoundException {
    // Null is reported as not found.
    if (bilTaxProfileId == null) throw new ItemNotFoundException();
    BilTaxProfileTaxFilterBean filter = new BilTaxProfileTaxFilterBean();
    filter.addBilTaxProfileId(bilTaxProfileId);
    BilTaxCodeDao codeDao = BilDaoFactory.getBilTaxCodeDao();
    Collection list = new ArrayList();
    // Tax percent comes from a per-row tax code load.
    for (Iterator it = BilDaoFactory.getBilTaxProfileTaxDao().filterLoad(filter, conn).iterator(); it.hasNext();) {
      BilTaxProfileTaxBean row = (BilTaxProfileTaxBean) it.next();
      list.add(new BilTaxProfTaxViewBean(new Long(row.getPk()), row.getBilTaxProfileId(),
          row.getBilTaxCodeId(), codeDao.load(row.getBilTaxCodeId().longValue(), conn).getTaxPercentAm()));
    }
    return list;
  }

  /** The buyer part number ("buyerPartNoTx") and description ("buyerPartDesc") of a buyer part. */
  public HashMap getCustomerPartInfo(Long ptBuyerPartMstrId, Connection conn, User user) throws ItemNotFoundException {
    // Null is reported as not found.
    if (ptBuyerPartMstrId == null) throw new ItemNotFoundException();
    PtBuyerPartMstrBean part = PtDaoFactory.getPtBuyerPartMstrDao().load(ptBuyerPartMstrId.longValue(), conn);
    // The map keys are fixed strings, and callers must read the values back with these same keys.
    HashMap info = new HashMap();
    info.put("buyerPartNoTx", part.getBuyerPartNoTx());
    info.put("buyerPartDesc", part.getPartDescrTx());
    return info;
  }

  /** The tax codes of a part tax profile, each with its tax percent. */
  public Collection getPartTaxCollection(Long bilPartTaxProfileId, Connection conn, User user) throws ItemNotFoundException {
    // Null is reported as not found.
    if (bilPartTaxProfileId == null) throw new ItemNotFoundException();
    BilPartTaxProfileTaxFilterBean filter = new BilPartTaxProfileTaxFilterBean();
    filter.addBilPartTaxProfileId(bilPartTaxProfileId);
    BilTaxCodeDao codeDao = BilDaoFactory.getBilTaxCodeDao();
    Collection list = new ArrayList();
    // Each part tax row is joined to its code's tax percent.
    for (Iterator it = BilDaoFactory.getBilPartTaxProfileTaxDao().filterLoad(filter, conn).iterator(); it.hasNext();) {
      BilPartTaxProfileTaxBean row = (BilPartTaxProfileTaxBean) it.next();
      list.add(new BilPartTaxProfTaxViewBean(new Long(row.getPk()), row.getBilPartTaxProfileId(),
          row.getBilTaxCodeId(), codeDao.load(row.getBilTaxCodeId().longValue(), conn).getTaxPercentAm()));
    }
    return list;
  }

  public Collection getInCurrencyCollection(Connection conn) throws ItemNotFoundException {
    // Loads every currency with no filter.
    return InDaoFactory.getInCurrencyDao().load(conn);
  }

  private static long buyerIdOf(User user) {
    // The user's own buyer takes precedence. A supplier user with a buyer-supplier relation whose
    // buyer id is 42 gets 42, and a user with neither gets -1.
    if (user.getEzBuyerBean() != null) return user.getEzBuyerBean().getEzBuyerId();
    if (user.getEzBuyerSupplierBean() != null && user.getEzBuyerSupplierBean().getEzBuyerId() != null)
      return user.getEzBuyerSupplierBean().getEzBuyerId().longValue();
    return -1;
  }

  /** Splits "profileTaxId#taxCodeId" into its two ids. */
  private static long[] splitTaxPair(String pair) {
    // The text must contain '#': for "12#34" it gives {12, 34}. Without '#', indexOf returns -1
    // and substring throws; non-numeric parts throw NumberFormatException.
    int i = pair.indexOf('#');
    return new long[] { Long.parseLong(pair.substring(0, i)), Long.parseLong(pair.substring(i + 1)) };
  }

  /** The ids given as strings, as a set of Long; empty for null. */
  private static Set idSet(String[] ids) {
    // A HashSet of Long, so duplicates collapse and lookups match the Long keys built in
    // withoutIds.
    Set set = new HashSet();
    if (ids != null)
      for (int i = 0; i < ids.length; i++)
        set.add(new Long(ids[i]));
    return set;
  }

  /** The beans of rows whose key is not in ids; an empty result throws ItemNotFoundException. */
  private static Collection withoutIds(Collection rows, Set ids) throws ItemNotFoundException {
    // Keeps the input order of the rows not excluded.
    Collection list = new ArrayList();
    for (Iterator it = rows.iterator(); it.hasNext();) {
      Object row = it.next();
      // Rows must be tax code or tax qualifier beans; anything that is not a tax code bean is cast
      // to a qualifier bean.
      long pk = (row instanceof BilTaxCodeBean) ? ((BilTaxCodeBean) row).getPk() : ((BilTaxQualifierBean) row).getPk();
      if (!ids.contains(new Long(pk)))
        list.add(row);
    }
    // An empty result throws rather than returning an empty list, the same convention the DAO
    // lookups follow.
    if (list.isEmpty()) throw new ItemNotFoundException();
    return list;
  }

  /** The buyer's tax codes that apply to the facility: its own and those of no facility. */
  private Collection facilityTaxCodes(Long facilityId, Connection conn, User user) throws ItemNotFoundException {
    // Null facility returns the buyer's whole list unchanged.
    Collection codes = getBilTaxCodeCollection(conn, user);
    if (facilityId == null) return codes;
    Collection list = new ArrayList();
    for (Iterator it = codes.iterator(); it.hasNext();) {
      BilTaxCodeBean code = (BilTaxCodeBean) it.next();
      // A code with no facility applies everywhere. For facility 4 and codes on facilities null, 4
      // and 6, the first two are kept.
      if (code.getEzFacilityId() == null || facilityId.equals(code.getEzFacilityId()))
        list.add(code);
    }
    // Throws when none of the buyer's codes applies to the facility.
    if (list.isEmpty()) throw new ItemNotFoundException();
    return list;
  }

  /** The ids of the qualifiers exempted by the exemption; empty for a null id or none. */
  private static Set exemptedQualifierIds(Long exemptId, Connection conn) {
    Set ids = new HashSet();
    // A null exemption id gives an empty set without querying, which makes every qualifier count
    // as available.
    if (exemptId == null) return ids;
    BilExemptedQualifierFilterBean filter = new BilExemptedQualifierFilterBean();
    filter.addBilTaxExemptId(exemptId);
    try {
      // When filterLoad finds nothing, the set is returned empty.
      for (Iterator it = BilDaoFactory.getBilExemptedQualifierDao().filterLoad(filter, conn).iterator(); it.hasNext();)
        ids.add(((BilExemptedQualifierBean) it.next()).getBilTaxQualifierId());
    } catch (ItemNotFoundException infe) {
      // nothing exempted
    }
    return ids;
  }

  /** The ids of the tax codes exempted by the exemption; empty for a null id or none. */
  private static Set exemptedTaxCodeIds(Long exemptId, Connection conn) {
    Set ids = new HashSet();
    // A null exemption id gives an empty set without a query.
    if (exemptId == null) return ids;
    BilExemptedTaxCodeFilterBean filter = new BilExemptedTaxCodeFilterBean();
    filter.addBilTaxExemptId(exemptId);
    try {
      // No exempted codes also leaves the set empty rather than throwing.
      for (Iterator it = BilDaoFactory.getBilExemptedTaxCodeDao().filterLoad(filter, conn).iterator(); it.hasNext();)
        ids.add(((BilExemptedTaxCodeBean) it.next()).getBilTaxCodeId());
    } catch (ItemNotFoundException infe) {
      // nothing exempted
    }
    return ids;
  }

  /** Deletes the exempted qualifier and tax code rows of the exemption. */
  private static void removeExemptions(long exemptId, Connection conn) throws ChildRowExistsException {
    // Qualifier links are cleared first, then tax code links; each lookup tolerates finding
    // nothing.
    BilExemptedQualifierDao qualifierDao = BilDaoFactory.getBilExemptedQualifierDao();
    BilExemptedQualifierFilterBean qualifierFilter = new BilExemptedQualifierFilterBean();
    qualifierFilter.addBilTaxExemptId(new Long(exemptId));
    try {
      // Each link row is removed by its own key.
      for (Iterator it = qualifierDao.filterLoad(qualifierFilter, conn).iterator(); it.hasNext();)
        qualifierDao.remove(((BilExemptedQualifierBean) it.next()).getPk(), conn);
    } catch (ItemNotFoundException infe) {
      // none
    }
    // A ChildRowExistsException from the qualifier loop above means this part never runs.
    BilExemptedTaxCodeDao taxCodeDao = BilDaoFactory.getBilExemptedTaxCodeDao();
    BilExemptedTaxCodeFilterBean taxCodeFilter = new BilExemptedTaxCodeFilterBean();
    taxCodeFilter.addBilTaxExemptId(new Long(exemptId));
    try {
      // Removes every tax code link of the exemption, one row at a time.
      for (Iterator it = taxCodeDao.filterLoad(taxCodeFilter, conn).iterator(); it.hasNext();)
        taxCodeDao.remove(((BilExemptedTaxCodeBean) it.next()).getPk(), conn);
    } catch (ItemNotFoundException infe) {
      // none
    }
  }

  /** The ids of the tax codes the supplier chose for its buyer. */
  private static Set supplierTaxCodeIds(Connection conn, User user) {
    // The user must carry a buyer-supplier bean, which scopes the query.
    Set ids = new HashSet();
    BilSupplierTaxCodeFilterBean filter = new BilSupplierTaxCodeFilterBean();
    filter.addEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
    try {
      // No chosen codes leaves the set empty rather than throwing.
      for (Iterator it = BilDaoFactory.getBilSupplierTaxCodeDao().filterLoad(filter, conn).iterator(); it.hasNext();)
        ids.add(((BilSupplierTaxCodeBean) it.next()).getBilTaxCodeId());
    } catch (ItemNotFoundException infe) {
      // none chosen
    }
    return ids;
  }
}
