/*
 * Loads a parsed discrete purchase order into the database according to its purpose code.
 * endTransaction takes a pooled connection, parses the purpose code, resolves facility, time zone,
 * ship-to, supplier and facility supplier, finds any stored header and calls the matching handler,
 * then commits or rolls back and may publish an acknowledgement. The handlers share helpers for
 * line conversion, part and unit-of-measure lookup, supplier parts, notes, flex fields and
 * adjustments, all on that one connection. The busProc and timeZone fields are set in
 * endTransaction and read by the helpers, and cancelPPO passes a flag from cancelPO back to it.
 */
package com.zalvoto.supplyWeb.dpo.manager;

import com.zalvoto.supplyWeb.account.Address;
import com.zalvoto.supplyWeb.account.BuyerCharacteristicsManager;
import com.zalvoto.supplyWeb.account.BuyerPrefsManager;
import com.zalvoto.supplyWeb.account.BuyerSupplier;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.FacilitySupplier;
import com.zalvoto.supplyWeb.account.FacilitySupplierManager;
import com.zalvoto.supplyWeb.account.Note;
import com.zalvoto.supplyWeb.account.NoteManager;
import com.zalvoto.supplyWeb.account.RecordStatusManager;
import com.zalvoto.supplyWeb.account.Shipto;
import com.zalvoto.supplyWeb.account.SupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerPrefsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzNoteBean;
import com.zalvoto.supplyWeb.dao.ez.EzNoteLineBean;
import com.zalvoto.supplyWeb.dao.ez.EzNoteLineFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.ff.FfDaoFactory;
import com.zalvoto.supplyWeb.dao.ff.FfDefinitionBean;
import com.zalvoto.supplyWeb.dao.ff.FfDefinitionFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.dao.in.InCurrencyBean;
import com.zalvoto.supplyWeb.dao.mp.MpAliRequirementFilterBean;
import com.zalvoto.supplyWeb.dao.mp.MpDaoFactory;
import com.zalvoto.supplyWeb.dao.po.PoDetailAdjustmentBean;
import com.zalvoto.supplyWeb.dao.po.PoDetailBean;
import com.zalvoto.supplyWeb.dao.po.PoHeaderAdjustmentBean;
import com.zalvoto.supplyWeb.dao.po.PoHeaderBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoDaoFactory;
import com.zalvoto.supplyWeb.dao.ppo.PpoDetailBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoDetailFilterBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoDetailMappingBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoDetailMappingFilterBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoHeaderBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoHeaderDao;
import com.zalvoto.supplyWeb.dao.ppo.PpoHistoryBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.dao.pt.PtPartViewBean;
import com.zalvoto.supplyWeb.dao.pt.PtPartViewFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtPartXrefBean;
import com.zalvoto.supplyWeb.dao.pt.PtPartXrefFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtSupplierPartMstrBean;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScFulfillmentFilterBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.RequiredDataMissingException;
import com.zalvoto.supplyWeb.dpo.to.DpoAdjustmentTO;
import com.zalvoto.supplyWeb.dpo.to.DpoDetailTO;
import com.zalvoto.supplyWeb.dpo.to.DpoTO;
import com.zalvoto.supplyWeb.model.swEnum.PoTypeEnum;
import com.zalvoto.supplyWeb.part.BuyerPart;
import com.zalvoto.supplyWeb.part.Measurement;
import com.zalvoto.supplyWeb.po.POAdjustmentManager;
import com.zalvoto.supplyWeb.po.POManager;
import com.zalvoto.supplyWeb.ppo.manager.GwPpoAckManager;
import com.zalvoto.supplyWeb.ppo.manager.GwPpoManager;
import com.zalvoto.supplyWeb.processor.gateway.BusinessProcessor;
import com.zalvoto.supplyWeb.processor.gateway.CoreFactory;
import com.zalvoto.supplyWeb.release.commonRelease.to.FlexDataTO;
import com.zalvoto.supplyWeb.shipper.FulfillmentManager;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.BeanUtil;
import com.zalvoto.supplyWeb.util.CurrencyManager;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.TimeZoneManager;
import com.branerix.supplyWeb.flexfield.FlexFieldRelatedElementEnum;
import com.branerix.supplyWeb.ppo.swEnum.ProposedPOActivityEnum;
import com.branerix.supplyWeb.ppo.to.PpoDetailTO;
import com.branerix.supplyWeb.ppo.to.PpoScheduleStatusTO;
import com.branerix.supplyWeb.ppo.to.PpoTO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/** Perform the bulk of the work handling a PO document into the database.
  */

public class GwDpoManager
{
    /**
     * Detail status ids stored through setPoStatusId. CANCELLED and CLOSED are also compared by
     * long value in cancelPO and closePO to decide whether every stored line of a header ended in
     * that status, so the header should close.
     */
    public static final Long PENDING = new Long(1);
    public static final Long ACCEPTED = new Long(2);
    public static final Long CANCELLED = new Long(4);
    public static final Long CLOSED = new Long(5);

    /**
     * Purpose codes matched by the switch in endTransaction after leading zeros are stripped from
     * the document's purpose code, so "00005" becomes 5 and selects REPLACE, while "0" and "000"
     * both become 0 and select ORIGINAL. Any other integer falls to the default branch and fails
     * the document.
     */
    public static final int ORIGINAL = 0;
    public static final int CANCEL = 1;
    public static final int ADD = 2;
    public static final int CLOSE = 3;
    public static final int CHANGE = 4;
    public static final int REPLACE = 5;

    /**
     * Set to true by cancelPO when a missing PO header is handled by cancelling a PPO instead;
     * endTransaction reads it to skip building and publishing the PO acknowledgement. It is an
     * instance field, so its value persists across calls on the same instance.
     */
    private boolean cancelPPO = false;

    /**
     * Business processor for the document being handled, assigned at the start of endTransaction.
     * Every handler and helper here uses it for status logs, flex-field checks and CoreFactory
     * lookups, so calling them before it is set fails on the first use.
     */
    public BusinessProcessor busProc;
    /**
     * Time zone of the facility's address, loaded in endTransaction before any purpose handler
     * runs. setPoDetailDataFromTO parses every line's requirement and price dates with it, so
     * those conversions depend on endTransaction having loaded it for the current document.
     */
    public EzTimeZoneBean timeZone;

    /**
     * Writes a note and its lines and returns the note id. A note whose bean already has an id of
     * 1 or more reuses that id; otherwise a new empty note row is created and its returned id
     * used. Every line in noteLineBeans is then stamped with that id and renumbered from 0 in
     * iteration order, so three lines get line numbers 0, 1 and 2 whatever they carried before.
     * Callers treat a return of 0 as no note, which is also what comes back when note creation
     * reports a duplicate.
     */
    private long createNotes(Note note, User user, Connection con)
    {
        long id = 0;

        // A null note bean, or one whose id is below 1, is treated as not yet stored and gets a
        // new note row.
        if ( note.noteBean != null &&
            note.noteBean.getEzNoteId() >= 1)
        {
            id = note.noteBean.getEzNoteId();
        }
        else
        {
            EzNoteBean ezNoteBean = new EzNoteBean();

            try
            {
                id = NoteManager.
                createNote(ezNoteBean, user, con);
            }
            catch (ItemAlreadyExistsException alreadyExists)
            {
                Debug.println(
                    Debug.ERROR,
                    "Shouldn't occur because it always inserts new lines.");
            }
        }

        Long noteId = new Long(id);
        long i = 0;

        // noteLineBeans is iterated without a null check, so it must be non-null;
        // createUpdateSupplierPart always pairs a new Note with an empty ArrayList.
        Iterator lineIterator = note.noteLineBeans.iterator();
        while (lineIterator.hasNext())
        {
            EzNoteLineBean noteLineBean = (EzNoteLineBean) lineIterator.next();

            // Line numbers are assigned here, not taken from the document, and every line points
            // at the id chosen above, including a reused one.
            noteLineBean.setEzNoteId(noteId);
            noteLineBean.setNoteLineNo(new Long(i));

            Debug.println(
                Debug.INFO,
                new StringBuffer().append("Inserting note ").
                    append(noteId).append(" line #").append(i).
                    append(" \"").
                    append(noteLineBean.getNoteTx()).append("\"").toString());

            try
            {
                // A duplicate line is only logged; the counter still advances, so the next line
                // keeps its position in the sequence.
                NoteManager.
                createNoteLine(noteLineBean, user, con);
            }
            catch (ItemAlreadyExistsException alreadyExists)
            {
                Debug.println(
                    Debug.ERROR,
                    "Shouldn't occur because it always inserts new lines.");
            }

            i++;
        }

        return id;
    }

    /**
     * Inserts one header adjustment row per DpoAdjustmentTO, linked to headerId. The amount text
     * is parsed with Double.valueOf, so a non-numeric amount throws NumberFormatException; code
     * and text are copied unchanged. It stops at the first duplicate and returns false, leaving
     * rows already inserted on the connection for the caller's rollback; an empty collection
     * inserts nothing and returns true. Example: amounts "5" and "-2.5" become two rows holding
     * 5.0 and -2.5.
     */
    public boolean  createHeaderAdjustments(Collection  dpoAdjustmentColl,
                                            Long        headerId,
                                            User        user,
                                            Connection  con)
    {
        Iterator i = dpoAdjustmentColl.iterator();
        while (i.hasNext())
        {
            DpoAdjustmentTO dpoAdjustmentTO = (DpoAdjustmentTO) i.next();
            PoHeaderAdjustmentBean poHeaderAdjustmentBean =
                new PoHeaderAdjustmentBean();

            poHeaderAdjustmentBean.setPoHeaderId(headerId);
            poHeaderAdjustmentBean.
            setAdjustAm(Double.valueOf(dpoAdjustmentTO.getAmount()));
            poHeaderAdjustmentBean.setAdjustCd(dpoAdjustmentTO.getCode());
            poHeaderAdjustmentBean.setAdjustTx(dpoAdjustmentTO.getText());

            try
            {
                POAdjustmentManager.
                createHeaderAdjustment(
                    poHeaderAdjustmentBean, user, con);
            }
            catch (ItemAlreadyExistsException alreadyExists)
            {
                Debug.println(
                    Debug.ERROR,
                    "We tried creating a header adjustment which already exists?");
                return false;
            }
        }

        return true;
    }

    /**
     * Same loop as createHeaderAdjustments but for one PO line: each DpoAdjustmentTO becomes a
     * PoDetailAdjustmentBean tied to detailId, which must be the id returned by
     * POManager.addDetail, so callers run it only after the line is inserted. The first duplicate
     * returns false and ends the loop; earlier rows stay on the connection.
     */
    public boolean createDetailAdjustments(Collection      dpoAdjustmentColl,
                                     Long            detailId,
                                     User            user,
                                     Connection      con)
    {
        Iterator i = dpoAdjustmentColl.iterator();
        while (i.hasNext())
        {
            DpoAdjustmentTO dpoAdjustmentTO = (DpoAdjustmentTO) i.next();

            PoDetailAdjustmentBean poDetailAdjustmentBean =
                new PoDetailAdjustmentBean();
            poDetailAdjustmentBean.setPoDetailId(detailId);
            poDetailAdjustmentBean.
            setAdjustAm(Double.valueOf(dpoAdjustmentTO.getAmount()));
            poDetailAdjustmentBean.setAdjustCd(dpoAdjustmentTO.getCode());
            poDetailAdjustmentBean.setAdjustTx(dpoAdjustmentTO.getText());

            try
            {
                POAdjustmentManager.
                createDetailAdjustment(
                    poDetailAdjustmentBean, user, con);
            }
            catch (ItemAlreadyExistsException alreadyExists)
            {
                Debug.println(
                    Debug.ERROR,
                    "We tried creating a detail adjustment which already exists?");
                return false;
            }
        }

        return true;
    }

    /**
     * Inserts one PO line under a header that already exists; changePO and replacePO call it when
     * no stored line matches the incoming line and schedule number. It expects the caller to have
     * run setPoDetailDataFromTO, since it writes into the TO's existing detail bean. It resolves
     * unit of measure and buyer part, maintains the supplier part, writes the line note, picks the
     * status, validates line flex fields, links schedule lines to currentLineItemParentPk, inserts
     * the line and then its adjustments, returning false at the first failure.
     */
    public boolean createDetail(   long currentLineItemParentPk,
                            DpoTO dpoTO,
                            DpoDetailTO dpoDetailTO,
                            long        headerId,
                            EzBuyerBean localBuyerBean,
                            User        user,
                            Connection  con)
    {
        // Never changed below, so the method returns true unless an earlier return gives false.
        boolean     success = true;
        EzDate      reqDt = null;
        EzDate      priceEffDt = null;
        EzDate      priceExpDt = null;
        long        detailNoteId = 0;
        long        id = 0;
        Long        detailId = null;
        try
        {
            BuyerPart buyerPart = null;

            // check the part and create if necesary
            String buyerPartNo = dpoDetailTO.getCust_part_no();
            // Key for finding or creating the buyer part: the buyer's pk with the document part
            // number, used both as buyer part number and bar-code part number. Unlike
            // createDetails, no part description is set here.
            PtBuyerPartMstrBean buyerPartBean = new PtBuyerPartMstrBean();
            buyerPartBean.setEzBuyerId(new Long(localBuyerBean.getPk()));
            buyerPartBean.setBuyerPartNoTx(buyerPartNo);
            buyerPartBean.setBarCodePartNoTx(buyerPartNo);

            // an entry is created in pt_buyer_part_mstr for this part
            // only if a valid Unit of Measurement is found for the part
            // else error

            EzOrderMeasureTypeBean filterBean = new EzOrderMeasureTypeBean();
            // The unit-of-measure lookup uses the order unit code, the price unit text and the
            // buyer together.
            filterBean.setOrderMeasureTypeCd(dpoDetailTO.getOrder_uofm());
            filterBean.setUnitOfMeasureTx(dpoDetailTO.getPrice_uofm());
            filterBean.setEzBuyerId(new Long(localBuyerBean.getPk()));

            Measurement measurement = null;

            // check the U of M
            // throws ItemNotFound exception is no corresponding data is found
            try
            {
                // A missing unit of measure ends the line with false after only a debug message at
                // level 500; no status log is written, unlike the missing-part case below.
                measurement = CoreFactory.loadMeasurement( filterBean,
                                                      busProc, true);
            }
            catch (ItemNotFoundException e)
            {
                busProc.debug(
                    new StringBuffer()
                        .append("Could not find U of M for part ")
                        .append( dpoDetailTO.getCust_part_no()).toString(),
                    500, Debug.WARNING);
                return false;
            }

            // The found measure type id is put on the part key before loadBuyerPart, so a part
            // created by that call carries it.
            buyerPartBean.setEzOrderMeasureTypeId( new Long(
               measurement.ezOrderMeasureTypeBean.getEzOrderMeasureTypeId()));

            // A part key with no production flag is treated as non-production.
            if (buyerPartBean.getProductionYn() == null)
            {
                buyerPartBean.setProductionYn(Boolean.FALSE);
            }

            // Finds or creates the buyer part for this document's supplier, facility and ship-to.
            // An ItemNotFoundException from this call reaches the catch below, which logs status
            // 12077 with the part number.
            buyerPart = CoreFactory.loadBuyerPart(  buyerPartBean,
                busProc,
                true,
                dpoTO.buyerSupplierBean.getEzSupplierId(),
                new Long(dpoTO.facilityBean.getEzFacilityId()),
                new Long(dpoTO.shipToBean.getEzShipToId()));

                // The line bean gets the part master id and the TO keeps the whole part bean;
                // createUpdateSupplierPart and the duplicate-line status log below both read
                // getBuyerPartMstrBean, so this has to happen before them.
                dpoDetailTO.getDetailBean().setPtBuyerPartMstrId(new Long(buyerPart.
                                                      buyerPartMstrBean.
                                                      getPtBuyerPartMstrId()));

                dpoDetailTO.setBuyerPartMstrBean(buyerPart.buyerPartMstrBean);
        }
        catch(ItemNotFoundException infe)
        {
            Debug.println(Debug.ERROR,
                new StringBuffer().append("Could not find part. Part Id=")
                                  .append(dpoDetailTO.getCust_part_no())
                                  .toString());

            ArrayList errors = new ArrayList();
            errors.add( dpoDetailTO.getCust_part_no());

            // Status 12077 carries the part number as its only parameter, with "00" as the second
            // argument.
            busProc.createStatusLog(12077L,
                                  "00", errors);

            return false;
        }
        Debug.println(Debug.INFO,
            new StringBuffer()
                .append("Processing line number ")
                .append( dpoDetailTO.getDetailBean().getPoLineNoTx()).append(" for PO ")
                .append( dpoTO.poHeaderBean.getPoNoTx()).toString());

         // Runs before the note is written because, when the document has no supplier id, it
         // appends a "Supplier Part" line to dpoDetailTO.note, creating the note if needed;
         // createNotes below then stores that line with the others.
         createUpdateSupplierPart(dpoTO, dpoDetailTO, user, con);
         if (dpoDetailTO.note != null)
        {
            detailNoteId = createNotes(dpoDetailTO.note, user, con);
        }

        // Links the line to the header whose id the caller passes.
        dpoDetailTO.getDetailBean().setPoHeaderId( new Long(headerId));

        // set dates
        dpoDetailTO.getDetailBean().setStatusDt(EzDate.getCurrentDate());

        reqDt = dpoDetailTO.getDetailBean().getRequireDt();
        if (reqDt != null)
        {
            dpoDetailTO.getDetailBean().setRequireDt(reqDt);
        }

        priceEffDt = dpoDetailTO.getDetailBean().getPriceEffDt();
        if (priceEffDt != null)
        {
            dpoDetailTO.getDetailBean().setPriceEffDt(priceEffDt);
        }

        priceExpDt = dpoDetailTO.getDetailBean().getPriceExpDt();
        if (priceExpDt != null)
        {
            dpoDetailTO.getDetailBean().setPriceExpDt(priceExpDt);
        }

        EzBuyerCharsBean buyerCharsBean = null;
        try
        {
            // Failure to load the buyer characteristics is only logged; buyerCharsBean stays null
            // and the reject-level test in the status choice below is then skipped.
            buyerCharsBean = BuyerCharacteristicsManager.getBuyerCharsBean( localBuyerBean.getPk(), con);
        }
        catch( ItemNotFoundException infe)
        {
            Debug.println(Debug.ERROR, "Cannot load the buyer chars.");

            if (localBuyerBean == null)
            {
                Debug.println(Debug.ERROR, "Buyer bean is null." );
            }
            else
            {
                Debug.println(Debug.ERROR, new StringBuffer().append( "Buyer bean pk is =")
                    .append( localBuyerBean.getPk()).toString());
            }


        }
        // default status on schedule is null
        boolean displayLine = false;
        // A line counts as display-only for the status choice only when its schedule flag is N and
        // its display flag is Y, compared without case. Example: schedule "n" and display "y"
        // gives true; schedule null or "Y" gives false whatever the display flag.
        if ( dpoDetailTO.getSchedule_YN() != null && dpoDetailTO.getSchedule_YN().equalsIgnoreCase("N") &&
             dpoDetailTO.getDisplay_only_yn() != null && dpoDetailTO.getDisplay_only_yn().equalsIgnoreCase("Y"))
        {
            displayLine = true;
        }

        // Status precedence: an explicit document status of Cancel or Closed wins; otherwise a
        // buyer reject level of 0 or a display-only line gives ACCEPTED; otherwise the
        // buyer-supplier auto-accept flag gives ACCEPTED or PENDING. Example: status "closed" with
        // reject level 0 gives CLOSED; no status, reject level 2 and auto-accept off gives
        // PENDING.
        if ((dpoDetailTO.getStatus() != null) && (dpoDetailTO.getStatus().equalsIgnoreCase("Cancel") || dpoDetailTO.getStatus().equalsIgnoreCase("Closed")))
        {
            if(dpoDetailTO.getStatus().equalsIgnoreCase("Cancel"))
            {
                dpoDetailTO.getDetailBean().setPoStatusId(CANCELLED);
            }
            else
            {
                dpoDetailTO.getDetailBean().setPoStatusId(CLOSED);
            }
        }
        else if ((buyerCharsBean != null && buyerCharsBean.getPoRejectLevelId().longValue() == 0L) || displayLine )
        {
            dpoDetailTO.getDetailBean().setPoStatusId(ACCEPTED );
        }
        else
        {
            dpoDetailTO.getDetailBean().setPoStatusId((dpoTO.buyerSupplierBean.getPoAutoAcceptYn())
                            ? ACCEPTED
                            : PENDING );
        }

        // The note id is set only when createNotes returned a non-zero id.
        if (detailNoteId != 0)
        {
            dpoDetailTO.getDetailBean().setEzNoteId( new Long(detailNoteId));
        }


        // A display flag left null is stored as FALSE.
        if(dpoDetailTO.getDetailBean().getDisplayOnlyYn() == null) {
            dpoDetailTO.getDetailBean().setDisplayOnlyYn(Boolean.FALSE);
        }
        // Flex fields
        if(dpoDetailTO.getFlexDataList() != null)
        {
            // Each name and value pair becomes a line-level FlexFieldValue (false as third
            // argument; header values use true) and the set is validated for the facility under
            // the line-item element code with an empty header code. The result map must hold a
            // Boolean under "isValid"; the accepted values under "ffDtlColl" go onto the line bean
            // before it is inserted, so they are stored with it. An invalid set returns false with
            // no status log here.
            Collection flexFieldValueColl = new ArrayList();
            Iterator iter = dpoDetailTO.getFlexDataList().iterator();
            while(iter.hasNext())
            {
                FlexDataTO flexDataTO = (FlexDataTO)iter.next();
                FlexFieldValue    flexFieldValue = new FlexFieldValue(flexDataTO.getName(), flexDataTO.getValue(), false);

                flexFieldValueColl.add(flexFieldValue);
            }
            // Validate the flex fields
            HashMap validateFlexMap = busProc.validateFlexFields (new Long(dpoTO.facilityBean.getEzFacilityId()), flexFieldValueColl , "", FlexFieldRelatedElementEnum.DISCRETE_PO_LINE_ITEM.getCodeTx(), con );
            Boolean isvalid = (Boolean) validateFlexMap.get("isValid");
            Collection ffDtlColl = (Collection) validateFlexMap.get("ffDtlColl");

            if(!isvalid )
            {
                Debug.println(Debug.INFO, "problem in storing the detail flex field data");
                return false;
            }
            Debug.println(Debug.INFO, "DPO Detail Flex Data");
            if(ffDtlColl!=null && ffDtlColl.size() > 0)
            {
                Debug.println(Debug.INFO, "The flex fields are validated, now start inserting them" );
                dpoDetailTO.getDetailBean().addFfValues(ffDtlColl);
            }
        }

            // A schedule line is linked to the current parent line item
          if( (dpoDetailTO.getDetailBean().getPoScheduleNoTx() != null) && (dpoDetailTO.getDetailBean().getPoScheduleNoTx().length() > 0) && (currentLineItemParentPk != -1) )
          {
             // A line with a non-empty schedule number becomes a child of currentLineItemParentPk;
             // -1 means no known parent, which is what changePO always passes, so schedule lines
             // created from a change get no parent link.
             dpoDetailTO.getDetailBean().setParentPoDetailId( new Long(currentLineItemParentPk));
          }

        // add the detail
        try
        {
            // addDetail returns the new line id, needed for the adjustments. A duplicate logs
            // status 12091 with six parameters: the po_line_no label and value, a blank, the PO
            // number, and the cust_part_no label and part number.
            id = POManager.addDetail(dpoDetailTO.getDetailBean(), user, con);
            detailId = new Long(id);
            Debug.println(Debug.INFO, new StringBuffer().append(
                        "A PO detail was created with sequence ").append(id).
                        append(" for header ").append(headerId).toString());
        }
        catch (ItemAlreadyExistsException alreadyExists)
        {
            Debug.println(Debug.ERROR,
                "We tried creating a detail which already exists?");

            ArrayList errParms = new ArrayList(6);
            errParms.add( "po_line_no");
            errParms.add( dpoDetailTO.getDetailBean().getPoLineNoTx());
            errParms.add( " ");
            errParms.add( dpoTO.getPo_number());
            errParms.add( "cust_part_no");
            errParms.add( dpoDetailTO.getBuyerPartMstrBean().getBuyerPartNoTx());
            busProc.createStatusLog(12091L,
                                      errParms);

        	return false;
        }

        // Add detail adjustments
        if ( dpoDetailTO.dpoAdjustmentColl != null)
        {
            // Adjustments are written only after the insert because they reference the new detail
            // id; a failure returns false with the line already inserted.
            if (!createDetailAdjustments(dpoDetailTO.dpoAdjustmentColl,
                                   detailId, user, con))
            {
                return false;
            }
        }

        return success;
    }

    /**
     * Inserts every incoming line of a document under headerId; originatePO, addPO and
     * replacePOIgnoreFulfillment call it. Each DpoDetailTO gets a fresh PoDetailBean from
     * setPoDetailDataFromTO and then follows the same steps as createDetail, except that the part
     * description is set and schedule parents come from earlier lines in this same loop. The first
     * failure returns false, leaving lines already inserted on the connection for endTransaction
     * to roll back; an empty collection inserts nothing and returns true.
     */
    public boolean createDetails(  DpoTO       dpoTO,
                            Long        headerId,
                            EzBuyerBean localBuyerBean,
                            User        user,
                            Connection  con )
    {
        Collection  details = dpoTO.dpoDetailColl;


        // Buyer characteristics are loaded once and reused for every line's status choice; a
        // failure leaves null, which skips the reject-level test.
        EzBuyerCharsBean buyerCharsBean = null;
        try
        {
            buyerCharsBean = BuyerCharacteristicsManager.getBuyerCharsBean( localBuyerBean.getPk(), con);
        }
        catch( ItemNotFoundException infe)
        {
            Debug.println(Debug.ERROR, "Cannot load the buyer chars.");

            if (localBuyerBean == null)
            {
                Debug.println(Debug.ERROR, "Buyer bean is null." );
            }
            else
            {
                Debug.println(Debug.ERROR, new StringBuffer().append( "Buyer bean pk is =")
                    .append( localBuyerBean.getPk()).toString());
            }


        }

        EzDate  reqDt = null;
        EzDate  priceEffDt = null;
        EzDate  priceExpDt = null;
        // Id of the last inserted non-schedule line, or -1 before one exists. It is only updated
        // for documents whose getFromOagis is true, so otherwise schedule lines never get a
        // parent. Example with such a document: lines A (schedule N), B (Y), C (Y), D (N), E (Y)
        // give B and C the id of A and E the id of D.
        long    parentPoDetailId = -1;


        Iterator detailIterator = details.iterator();

        while (detailIterator.hasNext())
        {
            long        detailNoteId = 0;
            long        id = 0;
            Long        detailId = null;
            DpoDetailTO dpoDetailTO = (DpoDetailTO) detailIterator.next();

            // Replaces any detail bean on the TO with one built from the TO's text fields; it must
            // run before anything below writes to getDetailBean, or those writes would land on a
            // bean that is then replaced.
            setPoDetailDataFromTO(dpoDetailTO);

            // check the part and create if necesary
            try
            {
                BuyerPart buyerPart = null;

                String buyerPartNo = dpoDetailTO.getCust_part_no();
                PtBuyerPartMstrBean buyerPartBean = new PtBuyerPartMstrBean();
                buyerPartBean.setEzBuyerId(new Long(localBuyerBean.getPk()));
                buyerPartBean.setBuyerPartNoTx(buyerPartNo);
                buyerPartBean.setBarCodePartNoTx(buyerPartNo);
                // The document's part description goes with the key, so a part created here gets
                // it.
                buyerPartBean.setPartDescrTx( dpoDetailTO.getCust_part_desc());

                // an entry is created in pt_buyer_part_mstr for this part
                // only if a valid Unit of Measurement is found for the part
                // else error

                EzOrderMeasureTypeBean filterBean = new EzOrderMeasureTypeBean();
                filterBean.setOrderMeasureTypeCd(dpoDetailTO.getOrder_uofm());
                filterBean.setUnitOfMeasureTx(dpoDetailTO.getPrice_uofm());
                filterBean.setEzBuyerId(new Long(localBuyerBean.getPk()));

                Measurement measurement = null;

                // check the U of M
                // throws ItemNotFound exception is no corresponding data is found
                try
                {
                    // As in createDetail, a missing unit of measure stops the whole loop with
                    // false after a level-500 debug message and no status log; lines already
                    // inserted stay for the rollback.
                    measurement = CoreFactory.loadMeasurement( filterBean,
                                                              busProc, true);
                }
                catch (ItemNotFoundException e)
                {
                    busProc.debug(
                        new StringBuffer()
                            .append("Could not find U of M for part ")
                            .append( dpoDetailTO.getCust_part_no()).toString(),
                        500, Debug.WARNING);
                    return false;
                }

                buyerPartBean.setEzOrderMeasureTypeId( new Long(
                   measurement.ezOrderMeasureTypeBean.getEzOrderMeasureTypeId()));

                if (buyerPartBean.getProductionYn() == null)
                {
                    buyerPartBean.setProductionYn(Boolean.FALSE);
                }

                // Finds or creates the buyer part; an ItemNotFoundException here goes to the catch
                // below, which logs 12077 with the part number and abandons the remaining lines.
                buyerPart = CoreFactory.loadBuyerPart(  buyerPartBean,
                    busProc,
                    true,
                    dpoTO.buyerSupplierBean.getEzSupplierId(),
                    new Long(dpoTO.facilityBean.getEzFacilityId()),
                    new Long(dpoTO.shipToBean.getEzShipToId()));

                    dpoDetailTO.getDetailBean().setPtBuyerPartMstrId(new Long(buyerPart.
                                                          buyerPartMstrBean.
                                                          getPtBuyerPartMstrId()));

                    // The part bean kept on the TO is read by createUpdateSupplierPart and by the
                    // duplicate-line status log, so it has to be set first.
                    dpoDetailTO.setBuyerPartMstrBean(buyerPart.buyerPartMstrBean);
            }
            catch(ItemNotFoundException infe)
            {
                Debug.println(Debug.ERROR,
                    new StringBuffer().append("Could not find part. Part Id=")
                                      .append(dpoDetailTO.getCust_part_no())
                                      .toString());

                ArrayList errors = new ArrayList();
                errors.add( dpoDetailTO.getCust_part_no());

                busProc.createStatusLog(12077L,
                                      "00", errors);

                return false;
            }
            Debug.println(Debug.INFO,
                new StringBuffer()
                    .append("Processing line number ")
                    .append( dpoDetailTO.getDetailBean().getPoLineNoTx()).append(" for PO ")
                    .append( dpoTO.poHeaderBean.getPoNoTx()).toString());

             // Must precede createNotes: with no supplier id in the document it adds a "Supplier
             // Part" line to the line note, creating the note when there is none.
             createUpdateSupplierPart(dpoTO, dpoDetailTO, user, con);

            if (dpoDetailTO.note != null)
            {
                detailNoteId = createNotes(dpoDetailTO.note, user, con);
            }

            dpoDetailTO.getDetailBean().setPoHeaderId(headerId);

            // set dates
            dpoDetailTO.getDetailBean().setStatusDt(EzDate.getCurrentDate());

            reqDt = dpoDetailTO.getDetailBean().getRequireDt();
            if (reqDt != null) {
                dpoDetailTO.getDetailBean().setRequireDt(reqDt);
            }

            priceEffDt = dpoDetailTO.getDetailBean().getPriceEffDt();
            if (priceEffDt != null)
            {
                dpoDetailTO.getDetailBean().setPriceEffDt(priceEffDt);
            }

            priceExpDt = dpoDetailTO.getDetailBean().getPriceExpDt();
            if (priceExpDt != null)
            {
                dpoDetailTO.getDetailBean().setPriceExpDt(priceExpDt);
            }


            // default is null
            boolean displayLine = false;
            boolean isPpoSchedule = false;
            // Schedule flag Y marks a schedule line: it is linked to the last parent when one is
            // known and is kept from becoming a parent itself. Flag N with display flag Y marks a
            // display-only line for the status choice below. A null flag does neither.
            if ( dpoDetailTO.getSchedule_YN() != null)
            {
                if (dpoDetailTO.getSchedule_YN().equalsIgnoreCase("N") && dpoDetailTO.getDisplay_only_yn() != null && dpoDetailTO.getDisplay_only_yn().equalsIgnoreCase("Y") )
                {
                    displayLine = true;
                }

                // Schedule lines are linked to the last parent line
                if ( dpoDetailTO.getSchedule_YN().equalsIgnoreCase("Y"))
                {
                    isPpoSchedule = true;
                    if( parentPoDetailId != -1 )
                    {
                        dpoDetailTO.getDetailBean().setParentPoDetailId( new Long(parentPoDetailId));
                    }
                }
            }

            // Same precedence as createDetail: explicit Cancel or Closed first, then reject level
            // 0 or display-only for ACCEPTED, then the supplier auto-accept flag for ACCEPTED or
            // PENDING.
            if ( (dpoDetailTO.getStatus() != null) && (dpoDetailTO.getStatus().equalsIgnoreCase("Cancel") || dpoDetailTO.getStatus().equalsIgnoreCase("Closed")))
            {
                if(dpoDetailTO.getStatus().equalsIgnoreCase("Cancel"))
                {
                    dpoDetailTO.getDetailBean().setPoStatusId(CANCELLED);
                }
                else
                {
                    dpoDetailTO.getDetailBean().setPoStatusId(CLOSED);
                }
            }
            else if ((buyerCharsBean != null && buyerCharsBean.getPoRejectLevelId().longValue() == 0L)|| displayLine )
            {
                dpoDetailTO.getDetailBean().setPoStatusId(ACCEPTED );
            }
            else
            {
                if(  dpoTO.buyerSupplierBean.getPoAutoAcceptYn())
                {
                    dpoDetailTO.getDetailBean().setPoStatusId(ACCEPTED );
                }
                else
                {
                    dpoDetailTO.getDetailBean().setPoStatusId(PENDING);
                }
            }

            if (detailNoteId != 0)
            {
                dpoDetailTO.getDetailBean().setEzNoteId(new Long(detailNoteId));
            }

            if(dpoDetailTO.getDetailBean().getDisplayOnlyYn() == null) {
                dpoDetailTO.getDetailBean().setDisplayOnlyYn(Boolean.FALSE);
            }
          // Flex fields
          if(dpoDetailTO.getFlexDataList() != null)
          {
              // Line flex fields are validated per line against the facility; an invalid set
              // returns false and abandons the rest of the document's lines. Accepted values go on
              // the bean before addDetail so they are inserted with it.
              Collection flexFieldValueColl = new ArrayList();
              Iterator iter = dpoDetailTO.getFlexDataList().iterator();
              while(iter.hasNext())
              {
                  FlexDataTO flexDataTO = (FlexDataTO)iter.next();
                  FlexFieldValue    flexFieldValue = new FlexFieldValue(flexDataTO.getName(), flexDataTO.getValue(), false);

                  flexFieldValueColl.add(flexFieldValue);
              }
              // Validate the flex fields
              HashMap validateFlexMap = busProc.validateFlexFields (new Long(dpoTO.facilityBean.getEzFacilityId()), flexFieldValueColl , "", FlexFieldRelatedElementEnum.DISCRETE_PO_LINE_ITEM.getCodeTx(), con );
              Boolean isvalid = (Boolean) validateFlexMap.get("isValid");
              Collection ffDtlColl = (Collection) validateFlexMap.get("ffDtlColl");

              if(!isvalid )
              {
                  Debug.println(Debug.INFO, "problem in storing the detail flex field data");
                  return false;
              }
              Debug.println(Debug.INFO, "DPO Detail Flex Data");
              if(ffDtlColl!=null && ffDtlColl.size() > 0)
              {
                  Debug.println(Debug.INFO, "The flex fields are validated, now start inserting them" );
                  dpoDetailTO.getDetailBean().addFfValues(ffDtlColl);
              }
          }

                // add the detail
            try
            {
                // The parent id is taken only after this insert succeeds and only for non-schedule
                // lines of documents whose getFromOagis is true, so a schedule line never points
                // at itself.
                id = POManager.addDetail(dpoDetailTO.getDetailBean(), user, con);
                detailId = new Long(id);
                if(dpoTO.getFromOagis() && (!isPpoSchedule))
                {
                    // If the detail being processed is not a schedule line,
                    // use its PO detail id as the parent id
                    parentPoDetailId  = id;
                }
                Debug.println(Debug.INFO,
                    new StringBuffer().append(
                        "A PO detail was created with sequence ").append(id).
                        append(" for header ").append(headerId).toString());
            }
            catch (ItemAlreadyExistsException alreadyExists)
            {
                Debug.println(Debug.ERROR,
                    "We tried creating a detail which already exists?");

                ArrayList errParms = new ArrayList(6);
                errParms.add( "po_line_no");
                errParms.add( dpoDetailTO.getDetailBean().getPoLineNoTx());
                errParms.add( " ");
                errParms.add( dpoTO.getPo_number());
                errParms.add( "cust_part_no");
                errParms.add( dpoDetailTO.getBuyerPartMstrBean().getBuyerPartNoTx());
                // Same six-parameter 12091 status as createDetail, naming line number, PO number
                // and part number.
                busProc.createStatusLog(12091L, errParms);

                return false;
            }

            // Add detail adjustments
            if ( dpoDetailTO.dpoAdjustmentColl != null)
            {
                // Adjustments need detailId from the insert above; a duplicate adjustment ends the
                // loop with false.
                if(!createDetailAdjustments(dpoDetailTO.dpoAdjustmentColl, detailId, user, con))
                {
                    return false;
                }
            }
        }

        return true;
    }

     /**
      * Keeps the supplier part for a line in step with the document and never reports failure to
      * its caller. With no vendor part number it does nothing. With a vendor part number but no
      * supplier id it only records the number in a "Supplier Part:  " note line. Otherwise it
      * looks up the part view for this buyer-supplier and buyer part: an existing supplier part is
      * updated only when the buyer maintains it, and a missing one is created, marked
      * buyer-maintained and linked through the part cross-reference. Every error is logged and
      * ends the method.
      */
     private void createUpdateSupplierPart(DpoTO dpoTO, DpoDetailTO dpoDetailTO, User user, Connection conn
     )
     {
        // If there was no supplier part in the TO then there is nothing to do
        if ( dpoDetailTO.getVendor_part_no() == null)
        {
            return;
        }

        // If there is no supplier in the TO, then the part cannot be created at all.
        // Add a line of text to the note indicating what the desired supplier part was
        if ( dpoTO.getSupplier_id() == null
            && dpoDetailTO.getVendor_part_no() != null)
        {
            // The note is created with an empty line list so createNotes can iterate it; an
            // existing note simply gets one more line.
            if ( dpoDetailTO.note == null)
            {
                dpoDetailTO.note = new Note();
                dpoDetailTO.note.noteLineBeans = new ArrayList();
            }
            String msg = new StringBuffer()
               .append( "Supplier Part:  ")
               .append( dpoDetailTO.getVendor_part_no()).toString();
            EzNoteLineBean noteLineBean = new EzNoteLineBean();
            noteLineBean.setNoteTx( msg);
            dpoDetailTO.note.noteLineBeans.add( noteLineBean);
            return;
        }

        // If it's not there, add it
        // If it is there, and we're maintaining the Supplier Part, update it
        // If it is there, and it's maintained by someone else, do nothing
        PtPartViewFilterBean ptPartViewFilterBean = new PtPartViewFilterBean();
        // The part view is filtered by buyer-supplier id and buyer part master id, so
        // getBuyerPartMstrBean must already be set by the part lookup.
        ptPartViewFilterBean.setEzBuyerSupplierId(
                new Long(dpoTO.buyerSupplierBean.getEzBuyerSupplierId()));
        ptPartViewFilterBean.setPtBuyerPartMstrId( new Long ( dpoDetailTO.getBuyerPartMstrBean().getPtBuyerPartMstrId()));

        try
        {
            Collection partViewCollection = PtDaoFactory.getPtPartViewDao().filterLoad( ptPartViewFilterBean, conn);
            // More than one view row leaves everything unchanged and only logs a warning.
            if (partViewCollection.size() > 1)
            {
                Debug.println( Debug.WARNING, "More than one part found - thought this was imposssible");
                return;
            }
            // An ItemNotFoundException from the view lookup, or the one thrown just below when the
            // view row has no supplier part id, sends control to the creation branch in the outer
            // catch.
            PtPartViewBean partViewBean = (PtPartViewBean) ArrayUtil.getFirstElement( partViewCollection);
            if ( partViewBean.getPtSupplierPartMstrId() == null)
            {
                // handled below by creating the supplier part
                throw new ItemNotFoundException();
            }
            PtSupplierPartMstrBean supplierPartMstrBean;
            try
            {
                // A supplier part id that cannot be loaded ends the method without creating
                // anything.
                supplierPartMstrBean = PtDaoFactory.getPtSupplierPartMstrDao().load( partViewBean.getPtSupplierPartMstrId(), conn);
            }
            catch ( ItemNotFoundException infe)
            {
                Debug.println( Debug.ERROR, "SupplierPartMstrBean not found - IMPOSSIBLE");
                return;
            }

            // Supplier parts not maintained by the buyer are left untouched; only buyer-maintained
            // ones take the document's supplier part number.
            if ( ! supplierPartMstrBean.getBuyerMaintainsTableYn())
            {
                return;
            }
            supplierPartMstrBean.setSupplierPartNoTx( dpoDetailTO.getSupplierPartNo());
            try
            {
                PtDaoFactory.getPtSupplierPartMstrDao().store( supplierPartMstrBean, user, conn);
            }
            catch ( ItemAlreadyExistsException iaee)
            {
                Debug.println( Debug.WARNING, iaee.getMessage());
            }
        }

        catch (ItemNotFoundException infe)
        {
            // Reached when the buyer part has no supplier part yet.
            Debug.println( Debug.INFO, "creating Supplier Part");
            // No pre-existing relationship, let's create one

            if ( dpoDetailTO.getBuyerPartMstrBean() == null)
            {
                return;
            }

            // Create the supplier part
            PtSupplierPartMstrBean supplierPartMstrBean = new PtSupplierPartMstrBean();
            // New supplier parts are marked buyer-maintained, so a later document for the same
            // part takes the update path above and can change the number.
            supplierPartMstrBean.setBuyerMaintainsTableYn( Boolean.TRUE);
            supplierPartMstrBean.setEzSupplierId( dpoTO.buyerSupplierBean.getEzSupplierId());
            supplierPartMstrBean.setSupplierPartNoTx( dpoDetailTO.getSupplierPartNo());
            try
            {
                PtDaoFactory.getPtSupplierPartMstrDao().create( supplierPartMstrBean, user, conn);
            }
            catch ( ItemAlreadyExistsException iaee)
            {
                Debug.println( Debug.WARNING, "Error creating Supplier Part");
            }

            // The cross-reference for this buyer-supplier and buyer part is expected to be unique;
            // a missing one or more than one leaves the new supplier part unlinked and only logs a
            // warning.
            PtPartXrefFilterBean partXrefFB = new PtPartXrefFilterBean();
            partXrefFB.setEzBuyerSupplierId( new Long( dpoTO.buyerSupplierBean.getEzBuyerSupplierId()));
            partXrefFB.setPtBuyerPartMstrId(
                        new Long(dpoDetailTO.getBuyerPartMstrBean().getPtBuyerPartMstrId()));

            Collection partXrefCollection;
            try
            {
                partXrefCollection = PtDaoFactory.getPtPartXrefDao().filterLoad( partXrefFB, conn);
            }
            catch ( ItemNotFoundException infe1)
            {
                Debug.println( Debug.WARNING, "Error Finding Part XRef");
                return;
            }
            if (partXrefCollection.size() > 1)
            {
                Debug.println( Debug.WARNING, "More than one part xref found - thought this was imposssible");
                return;
            }

            // The single cross-reference row is pointed at the id of the supplier part just
            // created and stored; a duplicate on store is only logged.
            PtPartXrefBean partXrefBean = ( PtPartXrefBean) ArrayUtil.getFirstElement( partXrefCollection);

            // Save the supplier part in the part xref
            partXrefBean.setPtSupplierPartMstrId( new Long( supplierPartMstrBean.getPtSupplierPartMstrId()));
            try
            {
                PtDaoFactory.getPtPartXrefDao().store( partXrefBean, user, conn);
            }
            catch ( ItemAlreadyExistsException iaee)
            {
                Debug.println( Debug.WARNING, iaee.getMessage());
            }
        }
    }

    /**
     * Deletes a note's lines and then the note itself. A null id returns true with nothing done,
     * and an id that cannot be loaded returns false; once the note is loaded it returns true even
     * when a delete reports child rows, which are only logged. Every caller in this class ignores
     * the result.
     */
    public boolean removeNotes(Long noteId, Connection c)
    {
        EzNoteBean noteBean = null;


        Collection noteLineBeans = null;

        if (noteId == null)
        {
            return true;
        }

        try
        {
            noteBean = com.zalvoto.supplyWeb.account.NoteManager.getNoteBean(noteId, c);

        }
        catch (ItemNotFoundException notFound)
        {
            Debug.println(Debug.WARNING,
                                "invalid note id " + noteId);

            return false;
        }

        try
        {
            // A note with no lines is not an error; the line delete is skipped and the note itself
            // is still removed.
            noteLineBeans =
                com.zalvoto.supplyWeb.account.NoteManager.listNoteLineBeans(noteBean, c);
        }
        catch (ItemNotFoundException notFound)
        {
            Debug.println(Debug.INFO,
                                "no note");
        }

        if (noteLineBeans != null)
        {
            // All line ids are collected and deleted in one call before the note, because the
            // lines carry the note's id.
            Collection pks = new ArrayList();
            Iterator lineIterator = noteLineBeans.iterator();
            while (lineIterator.hasNext())
            {
                pks.add(
                    new Long(((EzNoteLineBean) lineIterator.next()).
                             getEzNoteLineId()));
            }

            try
            {
                com.zalvoto.supplyWeb.account.NoteManager.deleteNoteLines(pks, c);
                Debug.println(Debug.INFO,
                                    "Note lines removed.");

            }
            catch (ChildRowExistsException childExists)
            {
                Debug.println(Debug.INFO ,
                                    "nothing to delete");
            }

        }

        try
        {
            com.zalvoto.supplyWeb.account.NoteManager.deleteNote(noteBean, c);
            Debug.println(Debug.INFO,
                                "Note removed.");

        }
        catch (ChildRowExistsException childExists)
        {
            Debug.println(Debug.INFO ,
                                "nothing to delete");
        }

        return true;
    }

    /**
     * Replaces a stored PO by deleting every stored line and inserting the document's lines
     * afresh, without the shipped-quantity checks replacePO makes; replacePO delegates here when
     * the buyer preferences set the ignore-fulfillment flag. Header fields and header flex values
     * are copied onto the stored header first, then each stored line is removed with its
     * adjustments, note, fulfillment rows, mp_ali_requirement rows and PPO mappings. The header
     * note is replaced, a closed header reopened, the header updated and createDetails inserts the
     * new lines. A line that cannot be deleted marks the result false but the remaining steps
     * still run.
     */
    public boolean replacePOIgnoreFulfillment(
    DpoTO           dpoTO,
    PoHeaderBean    headerBean,
    EzBuyerBean     localBuyerBean,
    User            user,
    Connection      con)
    {
        // A missing header ends with status 12907 and the PO number.
        if (headerBean == null)
        {
            Debug.println(Debug.ERROR,
                "You can't replace that PO because it doesn't exist!");
            busProc.createStatusLog(12907L,
                                        dpoTO.getPo_number());
            return false;
        }

        // Only the contact, discount, net-days, date, order, payment, release, tax, test and total
        // fields are copied at this step; other stored header fields keep their values.
        headerBean.setContactEmailTx( dpoTO.poHeaderBean.getContactEmailTx());
        headerBean.setContactFaxTx( dpoTO.poHeaderBean.getContactFaxTx());
        headerBean.setContactNameTx( dpoTO.poHeaderBean.getContactNameTx());
        headerBean.setContactPhoneTx( dpoTO.poHeaderBean.getContactPhoneTx());

        headerBean.setDiscountDaysTx( dpoTO.poHeaderBean.getDiscountDaysTx());
        headerBean.setDiscountRt( dpoTO.poHeaderBean.getDiscountRt());

        headerBean.setGenerationDt( dpoTO.poHeaderBean.getGenerationDt());
        headerBean.setNetDaysTx( dpoTO.poHeaderBean.getNetDaysTx());
        headerBean.setOrderNo( dpoTO.poHeaderBean.getOrderNo());
        headerBean.setPaymentTx( dpoTO.poHeaderBean.getPaymentTx());
        headerBean.setPoDt( dpoTO.poHeaderBean.getPoDt());
        headerBean.setReleaseTx( dpoTO.poHeaderBean.getReleaseTx());
        headerBean.setTaxCityRt( dpoTO.poHeaderBean.getTaxCityRt());
        headerBean.setTaxCountryRt( dpoTO.poHeaderBean.getTaxCountryRt());
        headerBean.setTaxExemptIdTx( dpoTO.poHeaderBean.getTaxExemptIdTx());
        headerBean.setTaxExemptYn( dpoTO.poHeaderBean.getTaxExemptYn());
        headerBean.setTaxIdTx( dpoTO.poHeaderBean.getTaxIdTx());
        headerBean.setTaxStProvRt( dpoTO.poHeaderBean.getTaxStProvRt());
        headerBean.setTestYn( dpoTO.poHeaderBean.getTestYn());
        headerBean.setTotalCostAm( dpoTO.poHeaderBean.getTotalCostAm());

       // Incorporating the Flex Fields
        if(dpoTO.getFlexDataList() != null)
        {
            // Header flex values are built with true as the header marker. For an incoming empty
            // value, and only when the stored header already has flex fields, the buyer's
            // definition with that code for the PO header element is looked up; its pk becomes the
            // value code, and every stored header flex value with that value code is blanked. If
            // several definitions match, the last one's pk is kept.
            Collection flexFieldValueColl = new ArrayList();
            Iterator iter = dpoTO.getFlexDataList().iterator();

            while(iter.hasNext())
            {
                FlexDataTO flexDataTO = (FlexDataTO)iter.next();
                FlexFieldValue    flexFieldValue = new FlexFieldValue(flexDataTO.getName(), flexDataTO.getValue(), true);

                if(flexFieldValue.getValue() == "" && headerBean.getFlexFields() != null )
                {
                    Collection ffDefnColl = new ArrayList();
                    FfDefinitionFilterBean ffDefnFilterBean = new FfDefinitionFilterBean();
                    ffDefnFilterBean.setEzBuyerId(new Long(localBuyerBean.getEzBuyerId()));
                    ffDefnFilterBean.setCodeCd(flexFieldValue.getDefCd());
                    ffDefnFilterBean.setRelatedElementCd(FlexFieldRelatedElementEnum.DISCRETE_PO_HEADER.getCodeTx());
                    try
                    {
                        ffDefnColl = FfDaoFactory.getFfDefinitionDao().filterLoad(ffDefnFilterBean, con);
                    }
                    catch(ItemNotFoundException ie)
                    {
                        Debug.println(Debug.ERROR, "Could not find record in FlexFieldDefinition table");
                        ffDefnColl = new ArrayList();
                    }

                    if(ffDefnColl != null)
                    {
                        Iterator ffDefnCollItr = ffDefnColl.iterator();
                        while(ffDefnCollItr.hasNext())
                        {
                            FfDefinitionBean ffDefnBean = (FfDefinitionBean)ffDefnCollItr.next();
                            flexFieldValue.setValueCd(ffDefnBean.getPk());
                        }

                    }

                    Iterator ffItr = headerBean.getFlexFields().iterator();
                    while(ffItr.hasNext())
                    {
                        FlexFieldValue ffValue = (FlexFieldValue)ffItr.next();

                        if(flexFieldValue.getValueCd() == ffValue.getValueCd())
                        {
                            ffValue.setValue(flexFieldValue.getValue());
                        }
                    }
                }
                flexFieldValueColl.add(flexFieldValue);
            }

        // Validate the flex fields
        HashMap validateFlexMap = busProc.validateFlexFields (new Long(dpoTO.facilityBean.getEzFacilityId()), flexFieldValueColl ,FlexFieldRelatedElementEnum.DISCRETE_PO_HEADER.getCodeTx(), "", con );
        // Header validation passes the element code in the third argument and an empty string in
        // the fourth, the reverse of line validation, and accepted values come back under
        // "ffHdrColl". An invalid set returns false before anything is written.
        Boolean isvalid = (Boolean) validateFlexMap.get("isValid");
        Collection ffHdrColl = (Collection) validateFlexMap.get("ffHdrColl");

        if(!isvalid )
        {
            Debug.println(Debug.ERROR, "Flex Field data probelm");
            return false;
        }
        Debug.println(Debug.INFO, "Shipper Header ff First");

        if(ffHdrColl!=null && ffHdrColl.size() > 0)
        {
            Debug.println(Debug.INFO, "The flex fields are validated, now start inserting them" );

            // Accepted values are added to the stored header. When validation returned fewer
            // values than were sent, every empty incoming value is also added, so blanks reach the
            // header. Example: three values sent, one empty, two returned: the two accepted values
            // and the empty one are added.
            headerBean.addFfValues(ffHdrColl);
            // Also add the empty values left out by the validation
            if(ffHdrColl.size() != flexFieldValueColl.size())
            {
                headerBean.addFfValues(ffHdrColl);
                Iterator i = flexFieldValueColl.iterator();
                while(i.hasNext())
                {
                    FlexFieldValue ffVal = (FlexFieldValue)i.next();
                    if( ffVal.getValue().equalsIgnoreCase(""))
                    {
                        headerBean.addFfValue(ffVal);
                    }

                }
            }


        }
    }
    else
    {
        // If no Flex Fields comes in the TO, then make sure the Flex field for header is empty in the database

        Collection headerBeanFlexColl = headerBean.getFlexFields();
        // With no flex data in the document, every non-empty stored header flex value is set to an
        // empty string, clearing the header's flex fields when it is updated.
        if(headerBeanFlexColl != null )
        {
            Iterator headerBeanFlexCollItr = headerBeanFlexColl.iterator();

            while( headerBeanFlexCollItr.hasNext())
            {
                FlexFieldValue ffVal = (FlexFieldValue)headerBeanFlexCollItr.next();
                if(! ffVal.getValue().equalsIgnoreCase(""))
                {
                    ffVal.setValue("");
                }
            }
        }
    }

        // From here the incoming header bean is the stored header itself, so updateHeader's
        // transfer and the note id set below act on the same object.
        dpoTO.poHeaderBean = headerBean;

        // A document without a line collection fails with status 1532 and the PO number; only
        // in-memory beans have changed by now.
        if (dpoTO.dpoDetailColl == null)
        {
            Debug.println(Debug.ERROR,
                "Your PO didn't have any details to change.  Exiting.");
            ArrayList errParms = new ArrayList(1);
            errParms.add( dpoTO.getPo_number());
            busProc.createStatusLog(1532L, errParms);
            return false;
        }


        Collection existingDetailBeans = null;

        try
        {
            // No stored lines is not an error; the delete loop simply does nothing.
            existingDetailBeans = POManager.listDetailBeans(headerBean, con);
        }
        catch (ItemNotFoundException notFound)
        {
            Debug.println(Debug.INFO,
                "POProcessor.replacePOIgnoreFulfillment(). Line items to replace on the original were not found");
            existingDetailBeans = new ArrayList();
        }

        boolean success = true;
        Iterator detailIterator = existingDetailBeans.iterator();
        while (detailIterator.hasNext())
        {
            // Children of each stored line are removed before the line itself so the line delete
            // is not refused for child rows: adjustments, note, fulfillment rows,
            // mp_ali_requirement rows and PPO mappings, in that order.
            PoDetailBean detailBean = (PoDetailBean) detailIterator.next();

            Collection adjustmentBeans = null;
            try
            {
                adjustmentBeans = POAdjustmentManager.
                                  loadDetailAdjustmentBeans(detailBean, con);
            }
            catch (ItemNotFoundException notFound)
            {
                Debug.println(Debug.INFO,

                "POProcessor.replacePOIgnoreFulfillment(). Adjustment records for line items to replace on the original were not found");

            }

            if (adjustmentBeans != null)
            {
                Iterator adjustmentIterator = adjustmentBeans.iterator();
                while (adjustmentIterator.hasNext())
                {
                    PoDetailAdjustmentBean adjustmentBean =
                        (PoDetailAdjustmentBean) adjustmentIterator.next();

                    try
                    {
                        // A failed adjustment delete is only logged; the line delete below may
                        // then report child rows.
                        POAdjustmentManager.
                        removeDetailAdjustment(adjustmentBean, con);
                    }
                    catch (ChildRowExistsException childExists)
                    {
                        Debug.println(Debug.ERROR,
                            new StringBuffer().append(
                                "POProcessor.replacePOIgnoreFulfillment(). Adjustment records for line items to replace on the original could not be deleted!").append( childExists.getMessage()).toString());
                    }
                }
            }

            removeNotes(detailBean.getEzNoteId(), con);

            // This removes any fullfillment entries for this record
            try
            {
                ScFulfillmentFilterBean scFulfillmentFB = new ScFulfillmentFilterBean();
                scFulfillmentFB.setPoDetailId( new Long( detailBean.getPoDetailId()));

                // Fulfillment rows for the line are deleted here; replacePO instead refuses to
                // remove a line whose fulfilled quantity is above zero.
                ScDaoFactory.getScFulfillmentDao().remove( scFulfillmentFB, con);
            }
            catch ( ChildRowExistsException cre)
            {
                Debug.println(Debug.ERROR,
                    new StringBuffer().append( "Could not remove fulfillment rows: ")
                        .append( cre.getMessage()).toString());
            }

            // This removes all mp_ali_requirement entries for this record
            try
            {
                MpAliRequirementFilterBean mpAliRequirementFB = new MpAliRequirementFilterBean();
                mpAliRequirementFB.setPoDetailId( new Long( detailBean.getPoDetailId()));

                MpDaoFactory.getMpAliRequirementDao().remove( mpAliRequirementFB, con);
            }
            catch ( ChildRowExistsException cre)
            {
                Debug.println(Debug.ERROR,
                    new StringBuffer().append( "replacePOIgnoreFulfillment() - Could not remove MpAliRequirement rows: ")
                        .append( cre.getMessage()).toString());
            }

            // Remove mapping entries that exist for this dpo detail
            POManager.removePpoDetailMapping(detailBean.getPk(), con  );

            try
            {
                Debug.println(Debug.INFO,
                    new StringBuffer()
                        .append( "Deleting detail ")
                        .append( detailBean.getPoDetailId()).append(" from ")
                        .append( detailBean.getPoHeaderId()).toString());

                // removeDetail returning false, or child rows still present, marks the result
                // false; the loop still goes on to the next stored line.
                if ( ! POManager.removeDetail(detailBean, con))
                {
                    success = false;
                }
            }
            catch (ChildRowExistsException childExists)
            {
                Debug.println( Debug.ERROR,
                    new StringBuffer().append( "POProcessor.replacePOIgnoreFulfillment(). PO Detail record to replace on the original could not be deleted! ChildRowExistsException:").append( childExists.getMessage()).toString());

                Debug.println(Debug.INFO ,
                        "POProcessor.replacePOIgnoreFulfillment(). Cannot delete existing PO details because there is a sc_fulfillment or mp_ali_requirement row. PO detail is already on a shipper."
                        );

                ArrayList errParms = new ArrayList(2);
                errParms.add(dpoTO.getPo_number());
                errParms.add(detailBean.getPoLineNoTx());
                // Status 28555 carries the PO number and the stored line number.
                busProc.createStatusLog(28555L,
                                      errParms);

                success = false;

            }

        }

        long headerNoteId = 0;

        // The stored header note is always removed; a new one is written only when the document
        // has a note.
        removeNotes( headerBean.getEzNoteId(), con);
        if (dpoTO.note != null)
        {
            headerNoteId = createNotes(dpoTO.note, user, con);
        }

        if (headerNoteId != 0)
        {
            dpoTO.poHeaderBean.setEzNoteId( new Long(headerNoteId));
        }

        // A closed header is reopened and its close timestamp cleared, because its lines are about
        // to be recreated.
        if (headerBean.getClosedYn())
        {
            // Headers can be re-opened
            headerBean.setClosedYn(Boolean.FALSE);
            headerBean.setClosedTs(null);
        }

        // Update the header:
        if ( ! updateHeader(dpoTO, headerBean, user, con))
        {
            // The header update and the line inserts both run whatever happened before; any
            // failure only makes the result false, and endTransaction then rolls everything back.
            success = false;
        }

        // Insert the new details
        if ( ! createDetails(dpoTO, new Long(headerBean.getPoHeaderId()), localBuyerBean, user, con ))
        {
            success = false;
        }
        return success;
    }

    /**
     * Writes the document's header values onto the stored header. When the document has header
     * adjustments, all stored header adjustments are deleted and the new set inserted; with none,
     * stored adjustments are kept. It then clears the viewed flag, transfers the incoming header
     * bean onto the stored one, resolves the document currency and stores the header. It returns
     * false when an adjustment insert reports a duplicate or the store fails.
     */
    public boolean updateHeader( DpoTO dpoTO, PoHeaderBean existingHeader, User user, Connection con)
    {
        // check for header adjustments
        if ( dpoTO.dpoAdjustmentColl != null && dpoTO.dpoAdjustmentColl.size() > 0)
        {
            try
            {
                POAdjustmentManager.deleteHeaderAdjustment( existingHeader, con);
            }
            catch ( ChildRowExistsException childrenExist)
            {
                // We don't care at this point
                Debug.println( Debug.INFO, "children found");
            }

            if(!createHeaderAdjustments(dpoTO.dpoAdjustmentColl,
                                          new Long(existingHeader.getPoHeaderId()),
                                          user,
                                          con))
            {
                return false;
            }
        }

        // Finally, store the header
        dpoTO.poHeaderBean.setViewedYn(Boolean.FALSE);
        EzDate poDt = dpoTO.poHeaderBean.getPoDt();
        dpoTO.poHeaderBean.setPoDt(poDt);

        EzDate poGenDt = dpoTO.poHeaderBean.getGenerationDt();
        dpoTO.poHeaderBean.setGenerationDt(poGenDt);
        // Viewed is set to FALSE on the incoming bean just before the transfer onto the stored
        // header.
        BeanUtil.transfer( dpoTO.poHeaderBean, existingHeader);

        // The currency id is set after the transfer so the document's currency is the final value;
        // an empty or null currency leaves whatever the transfer left, and an unknown one is
        // logged and ignored.
        String currencySn = dpoTO.getCurrency();
        if ( currencySn != null && ! currencySn.equals(""))
        {
            try
            {
                InCurrencyBean inCurrencyBean =
                    CurrencyManager.loadInCurrencyBean( currencySn, con);
                Long inCurrencyId = new Long(inCurrencyBean.getInCurrencyId());

                // Set the in_currency_id for the header
                existingHeader.setInCurrencyId( inCurrencyId);
            }
            catch ( ItemNotFoundException e)
            {
                // this is unlikely as this stage - from loadInCurrencyBean
                Debug.printStack( "Exception thought unlikely.", e);
            }
        }

        try
        {
            // A false from updateHeaderBean and either lookup exception all give false, which
            // endTransaction turns into a rollback.
            if ( ! POManager.updateHeaderBean(existingHeader, user, con))
            {
              return false;
            }
        }
        catch ( ItemNotFoundException e)
        {
            Debug.printStack( "Exception thought to be impossible", e);
            return false;
        }
        catch ( ItemAlreadyExistsException e)
        {
            Debug.printStack( "Exception thought to be impossible", e);
            return false;
        }

        return true;
    }

    /**
     * Creates a new PO: header, header note, header adjustments and all lines. It refuses a PO
     * whose header already exists (status 12052), one with no lines (1532) and one whose lines are
     * all display-only (12095). The header gets a currency from the document or, failing that, the
     * facility, plus validated header flex fields, before it is inserted; createDetails then
     * inserts the lines under the new id.
     */
    public boolean originatePO( DpoTO dpoTO, PoHeaderBean headerExists, EzBuyerBean localBuyerBean, User user, Connection con)
    {
        Debug.println(Debug.INFO,
            new StringBuffer()
                .append( "*****PO Size is  **** ")
                .append( dpoTO.dpoDetailColl.size()).toString());

        long id = 0;
        Long headerId = null;
        long headerNoteId = 0;

        if (headerExists != null)
        {
            Debug.println(Debug.ERROR, "Your PO already exists.");
            busProc.createStatusLog( 12052L,
                                        dpoTO.getPo_number());
            return false;
        }

        if (dpoTO.dpoDetailColl == null || dpoTO.dpoDetailColl.size() <= 0)
        {
            Debug.println(Debug.ERROR,
                "No details provided.");

            ArrayList errParms = new ArrayList(1);
            errParms.add( dpoTO.getPo_number());
            busProc.createStatusLog(1532L, errParms);

            return false;
        }

        // If all detail lines are displayOnly, then reject it
        // Also, if the flag is null we flag it as a "N"
        if ( dpoTO.dpoDetailColl != null)
        {
            // Looks for one regular line, setting a null display flag to "N" on the way; the loop
            // stops at the first regular line, so later null flags stay null. Example: flags Y,
            // null, N: the second line becomes N and counts as regular. Flags Y, Y: status 12095
            // and false.
            boolean atLeastOneRegularLineItemFound = false;
            Iterator it = dpoTO.dpoDetailColl.iterator();
            while (it.hasNext())
            {
                DpoDetailTO detail = ( DpoDetailTO) it.next();
                if (detail.getDisplay_only_yn() == null)
                {
                    detail.setDisplay_only_ynValue("N");
                }

                if ( detail.getDisplay_only_yn().equalsIgnoreCase("N"))
                {
                    atLeastOneRegularLineItemFound = true;
                    break;
                }
            }

            if ( ! atLeastOneRegularLineItemFound)
            {
                Debug.println(Debug.ERROR,
                    "Your PO has only details that are displayOnly.  Exiting.");


                ArrayList errParms = new ArrayList(1);
                errParms.add( dpoTO.getPo_number());
                busProc.createStatusLog(12095L, errParms);

                return false;
            }
        }

        // At this point we know we at least have the header and rows to create - let's do that
        if (dpoTO.note != null)
        {
            // The header note is written before the header so its id can go on the header bean.
            headerNoteId = createNotes(dpoTO.note, user, con);
        }

        // A new header starts unviewed and open.
        dpoTO.poHeaderBean.setViewedYn(Boolean.FALSE);
        dpoTO.poHeaderBean.setClosedYn(Boolean.FALSE);
        EzDate poDt = dpoTO.poHeaderBean.getPoDt();
        dpoTO.poHeaderBean.setPoDt(poDt);

        EzDate poGenDt = dpoTO.poHeaderBean.getGenerationDt();
        dpoTO.poHeaderBean.setGenerationDt(poGenDt);

        if (headerNoteId != 0)
        {
            dpoTO.poHeaderBean.setEzNoteId( new Long(headerNoteId));
        }

        // Currency choice: a non-empty document currency is looked up by its short name; an empty
        // or null one, or one not found, falls back to the facility's currency id. Example:
        // currency "" gives the facility currency.
        String currencySn = dpoTO.getCurrency();
        Long inCurrencyId;

        // use currency in the po
        if ( currencySn != null && ! currencySn.equals(""))
        {
            try
            {
                InCurrencyBean inCurrencyBean =
                    CurrencyManager.loadInCurrencyBean( currencySn, con);
                inCurrencyId = new Long(inCurrencyBean.getInCurrencyId());

            }
            catch ( ItemNotFoundException e)
            {
                // this is unlikely as this stage - from loadInCurrencyBean
                Debug.printStack( "Exception thought unlikely.", e);

                // use currency from the facility by default
                inCurrencyId = dpoTO.facilityBean.getInCurrencyId();
            }
        }
        else // use currency from the facility by default
        {
            inCurrencyId = dpoTO.facilityBean.getInCurrencyId();
        }

        // Set the in_currency_id for the header
        dpoTO.poHeaderBean.setInCurrencyId( inCurrencyId);

       // Incorporating the Flex Fields
        if(dpoTO.getFlexDataList() != null)
        {
            // Header flex values are validated for the facility under the PO header element; an
            // invalid set returns false before the header is inserted, with the header note
            // already written for endTransaction to roll back.
            Collection flexFieldValueColl = new ArrayList();
            Iterator iter = dpoTO.getFlexDataList().iterator();
            while(iter.hasNext())
            {
                FlexDataTO flexDataTO = (FlexDataTO)iter.next();
                FlexFieldValue    flexFieldValue = new FlexFieldValue(flexDataTO.getName(), flexDataTO.getValue(), true);

                flexFieldValueColl.add(flexFieldValue);
            }

        // Validate the flex fields
        HashMap validateFlexMap = busProc.validateFlexFields (new Long(dpoTO.facilityBean.getEzFacilityId()), flexFieldValueColl ,FlexFieldRelatedElementEnum.DISCRETE_PO_HEADER.getCodeTx(), "", con );
        Boolean isvalid = (Boolean) validateFlexMap.get("isValid");
        Collection ffHdrColl = (Collection) validateFlexMap.get("ffHdrColl");

        if(!isvalid )
        {
            Debug.println(Debug.ERROR, "Flex Field data probelm");
            return false;
        }
        Debug.println(Debug.INFO, "Shipper Header ff First");

        if(ffHdrColl!=null && ffHdrColl.size() > 0)
        {
            Debug.println(Debug.INFO, "The flex fields are validated, now start inserting them" );

            dpoTO.poHeaderBean.addFfValues(ffHdrColl);

        }

   }



        try
        {
            // addHeader returns the new header id, which the header adjustments and every line
            // need. A duplicate is only logged.
            id = POManager.addHeader(dpoTO.poHeaderBean, user, con);
            headerId = new Long(id);
            Debug.println(Debug.INFO,
                new StringBuffer()
                    .append( "Your PO header was created with sequence ")
                    .append( id).toString());

        }
        catch (ItemAlreadyExistsException alreadyExists)
        {
            Debug.println(Debug.ERROR,
                "thought to be impossible");
        }

        // Add header adjustments
        if ( dpoTO.dpoAdjustmentColl != null)
        {
            // Header adjustments follow the header insert because they reference its id; a
            // duplicate adjustment returns false before any line is inserted.
            if(!createHeaderAdjustments(dpoTO.dpoAdjustmentColl,
                                          headerId, user, con))
            {
                return false;
            }
        }

        // Now we can do the details
        return createDetails(dpoTO, headerId, localBuyerBean, user, con);
    }

    /**
     * Applies a change document line by line. Each incoming line is matched to a stored line by
     * header id, line number and schedule number; a match has its shipped quantity checked, takes
     * the document's values, gets a new status, notes and flex fields and is stored, while an
     * unmatched line is inserted through createDetail without a parent. Stored lines the document
     * does not name are left alone. After the loop the header is updated. A store failure marks
     * the result false and continues; a quantity below the shipped amount, invalid flex data or a
     * failed insert returns false at once.
     */
    public boolean changePO(DpoTO           dpoTO,
                            PoHeaderBean    headerBean,
                            EzBuyerBean     localBuyerBean,
                            User            user,
                            Connection      con)
    {
        // A missing header ends with status 12908 and the PO number.
        if (headerBean == null)
        {
            Debug.println(Debug.ERROR,
                "You can't change that PO because it doesn't exist!");
            busProc.createStatusLog(12908L,
                                        dpoTO.getPo_number());
            return false;
        }

        if (dpoTO.dpoDetailColl == null)
        {
            Debug.println(Debug.ERROR,
                "Your PO didn't have any details to change.  Exiting.");
            ArrayList errParms = new ArrayList(1);
            errParms.add( dpoTO.getPo_number());
            busProc.createStatusLog(1532L, errParms);
            return false;
        }

        boolean         success = true;
        EzDate          reqDt = null;
        EzDate          priceEffDt = null;
        EzDate          priceExpDt = null;
        Iterator        detailIterator = dpoTO.dpoDetailColl.iterator();

        while (detailIterator.hasNext())
        {
            DpoDetailTO detail = (DpoDetailTO) detailIterator.next();
            // Each incoming line gets a fresh detail bean built from its text fields before it is
            // matched or copied.
            setPoDetailDataFromTO(detail);


            PoDetailBean newDetail = null;
            try
            {
                // No stored line with this line and schedule number sends control to the catch at
                // the end, which inserts the line.
                newDetail = POManager.getDetailBean(headerBean.getPoHeaderId(),
                    detail.getPo_line_no(), detail.getPo_schedule_no(), con);

                // Shipped quantity against the new quantity; a missing document quantity keeps the
                // stored ordered quantity. Example: 40 shipped and new quantity 30 fails with
                // status 28557 carrying PO and line number; new quantity 40 passes.
                double qty = FulfillmentManager.getPoDetailFulfilledQty( newDetail, con);
                double changeQty = (detail.getQuantity() != null)
                    ? Double.valueOf(detail.getQuantity()).doubleValue()
                    : newDetail.getOrderQtyAm().doubleValue();

                // If the PO Detail has already been placed on a shipper, and the
                // new quantity is less than the shipped quantity, has to bail
                if ( qty > 0f && qty > changeQty)
                {
                    Debug.println(Debug.ERROR,
                                   new StringBuffer().append(
                                       "POProcessor.changePO(). Cannot change existing PO line item quantity less than the it already shipped")
                                       .append( qty).toString());
                    ArrayList errParms = new ArrayList(2);
                    errParms.add(dpoTO.getPo_number());
                    errParms.add( detail.getPo_line_no());
                    busProc.createStatusLog(28557L,
                                          errParms);
                    return false;
                }

                // Copies the document's line values onto the stored bean; newDetail is the bean
                // stored below, so later changes that must persist are made on it.
                BeanUtil.transfer( detail.getDetailBean(), newDetail);


                EzBuyerCharsBean buyerCharsBean = null;
                try
                {
                    // Loaded for every line; a failure leaves null and skips the reject-level
                    // test.
                    buyerCharsBean = BuyerCharacteristicsManager.getBuyerCharsBean( localBuyerBean.getPk(),
                    con);
                }
                catch( ItemNotFoundException infe)
                {
                    Debug.println(Debug.ERROR, "Cannot load the buyer chars.");

                    if (localBuyerBean == null)
                    {
                        Debug.println(Debug.ERROR, "Buyer bean is null." );
                    }
                    else
                    {
                        Debug.println(Debug.ERROR,
                                        new StringBuffer().append( "Buyer bean pk is =")
                                        .append( localBuyerBean.getPk()).toString());
                    }
                }

                boolean displayLine = false;
                // If schedule header, retain the parent_po_detail_id
                if( newDetail.getParentPoDetailId() != null )
                {
                    detail.getDetailBean().setParentPoDetailId(newDetail.getParentPoDetailId());
                }

                // default is NULL
                if ( detail.getSchedule_YN() != null && detail.getSchedule_YN().equalsIgnoreCase("N") &&
                        detail.getDisplay_only_yn() != null && detail.getDisplay_only_yn().equalsIgnoreCase("Y"))
                {
                    displayLine = true;
                }

                // Status precedence as in createDetail, with one more case: when the shipped
                // quantity equals the new quantity the line is CLOSED. Example: 50 shipped, new
                // quantity 50, no document status, reject level not 0: CLOSED. Likewise with
                // nothing shipped and a new quantity of 0, since 0 equals 0.
                if ((detail.getStatus() != null) && (detail.getStatus().equalsIgnoreCase("Cancel") || detail.getStatus().equalsIgnoreCase("Closed")))
                {
                    if(detail.getStatus().equalsIgnoreCase("Cancel"))
                    {
                        newDetail.setPoStatusId(CANCELLED);
                        detail.getDetailBean().setPoStatusId(CANCELLED);
                    }
                    else
                    {
                        newDetail.setPoStatusId(CLOSED);
                        detail.getDetailBean().setPoStatusId(CLOSED);
                    }
                }
                else if ( ( buyerCharsBean != null && buyerCharsBean.getPoRejectLevelId().longValue() == 0L)|| displayLine)
                {
                    newDetail.setPoStatusId(ACCEPTED);
                    detail.getDetailBean().setPoStatusId(ACCEPTED);
                }
                else
                {
                    if ( qty == changeQty)
                    {
                        newDetail.setPoStatusId(CLOSED);
                        detail.getDetailBean().setPoStatusId(CLOSED);
                    }
                    else
                    {
                        // Otherwise the supplier's auto-accept flag decides between ACCEPTED and
                        // PENDING, set on both beans.
                        newDetail.setPoStatusId((dpoTO.buyerSupplierBean.getPoAutoAcceptYn())
                                        ? ACCEPTED
                                        : PENDING );
                        detail.getDetailBean().setPoStatusId((dpoTO.buyerSupplierBean.getPoAutoAcceptYn())
                                        ? ACCEPTED
                                        : PENDING );
                    }
                }

                // dates
                newDetail.setStatusDt( EzDate.getCurrentDate());

                newDetail.setStatusDt(EzDate.getCurrentDate());

                reqDt = newDetail.getRequireDt();
                if (reqDt != null)
                {
                    newDetail.setRequireDt(reqDt);
                }

                priceEffDt = newDetail.getPriceEffDt();
                if (priceEffDt != null)
                {
                    newDetail.setPriceEffDt(priceEffDt);
                }

                priceExpDt = newDetail.getPriceExpDt();
                if (priceExpDt != null)
                {
                    newDetail.setPriceExpDt(priceExpDt);
                }
                // Note management: look up the header and detail notes by their
                // text, creating them when they are not found

                EzNoteLineBean ezHeaderNoteLineBean = new EzNoteLineBean();
                // Header note lookup by text. The filter gains each line's text in turn and
                // matches with IS_IN, so the n-th pass searches for the first n texts. When
                // nothing matches, the whole document note is written and the search repeated on
                // the same connection, which sees the rows just inserted. Matching is by text
                // alone across all note lines, and the header takes the note id of the last line
                // returned. This block sits inside the line loop, so it runs once per matched
                // incoming line.
                EzNoteLineFilterBean ezNoteLineFilterBean = new EzNoteLineFilterBean();
                Collection col = null;

                // Notes are matched by line text. A text not found is created on this connection,
                // so the second lookup can see it.
                Note headerNote = dpoTO.note;
                if(headerNote != null)
                {
                    Collection headerNotesColl = headerNote.noteLineBeans;
                    if(headerNotesColl != null)
                    {
                        Iterator it = headerNotesColl.iterator();

                        while(it.hasNext())
                        {
                            ezHeaderNoteLineBean = (EzNoteLineBean)it.next();

                            String headerNoteTx = ezHeaderNoteLineBean.getNoteTx();

                            ezNoteLineFilterBean.addNoteTx(headerNoteTx);
                            ezNoteLineFilterBean.setOpNoteTx(FilterBeanOp.IS_IN);
                            col = null;

                            try
                            {
                                col = EzDaoFactory.getEzNoteLineDao().filterLoad(ezNoteLineFilterBean, con);
                            }
                            catch(ItemNotFoundException e2)
                            {
                                  // A note was not found, so we create it
                                createNotes(headerNote, user, con);
                                   // the note is found later on this same
                                   // connection
                            }

                            col = EzDaoFactory.getEzNoteLineDao().filterLoad(ezNoteLineFilterBean, con);

                            if(col != null)
                            {
                                Iterator i = col.iterator();
                                while(i.hasNext())
                                {
                                    ezHeaderNoteLineBean = (EzNoteLineBean)i.next();
                                    headerBean.setEzNoteId(ezHeaderNoteLineBean.getEzNoteId());
                                }

                            }

                        }
                    }

                }


                // Now load the detail notes
                EzNoteLineBean ezNoteLineBean = new EzNoteLineBean();
                // Line note lookup works like the header note lookup, but the found note id goes
                // onto the stored line. Example: note lines "A" and "B" with no stored match: the
                // first pass writes a note holding both lines and finds "A"; the second pass
                // searches for "A" and "B" and finds both.
                EzNoteLineFilterBean filter = new EzNoteLineFilterBean();
                Collection coll = null;

                Note n = detail.note;

                if(n != null)
                {
                    Collection noteArrList = n.noteLineBeans;

                    if(noteArrList != null)
                    {
                        Iterator itr = noteArrList.iterator();
                        while(itr.hasNext())
                        {
                            ezNoteLineBean = (EzNoteLineBean)itr.next();
                            String noteTx = ezNoteLineBean.getNoteTx();

                            filter.addNoteTx(noteTx);
                            filter.setOpNoteTx(FilterBeanOp.IS_IN);
                            coll = null;

                            try
                            {
                                coll = EzDaoFactory.getEzNoteLineDao().filterLoad(filter, con);
                            }
                            catch(ItemNotFoundException e1)
                            {

                                // A note was not found, so we create it
                                createNotes(n, user, con);

                                // the note is found later on this same
                                // connection
                            }

                            coll = EzDaoFactory.getEzNoteLineDao().filterLoad(filter, con);

                            if(coll != null)
                            {
                                Iterator i = coll.iterator();
                                while(i.hasNext())
                                {
                                    ezNoteLineBean = (EzNoteLineBean)i.next();
                                    newDetail.setEzNoteId(ezNoteLineBean.getEzNoteId());
                                }

                            }

                        }
                    }

                }

                // Header flex fields
                 if(dpoTO.getFlexDataList() != null)
                 {
                     // Header flex fields are rebuilt, validated and applied to the stored header
                     // inside the line loop, so this runs once for every incoming line that
                     // matched a stored line.
                     Collection flexFieldValueColl = new ArrayList();
                     Iterator iter = dpoTO.getFlexDataList().iterator();
                     while(iter.hasNext())
                     {
                         FlexDataTO flexDataTO = (FlexDataTO)iter.next();
                         FlexFieldValue    flexFieldValue = new FlexFieldValue(flexDataTO.getName(), flexDataTO.getValue(), true);

                         if(flexFieldValue.getValue() == "" && headerBean.getFlexFields() != null)
                         {
                             Collection ffDefnColl = new ArrayList();
                             FfDefinitionFilterBean ffDefnFilterBean = new FfDefinitionFilterBean();
                             ffDefnFilterBean.setEzBuyerId(new Long(localBuyerBean.getEzBuyerId()));
                             ffDefnFilterBean.setCodeCd(flexFieldValue.getDefCd());
                             ffDefnFilterBean.setRelatedElementCd(FlexFieldRelatedElementEnum.DISCRETE_PO_HEADER.getCodeTx());
                             try
                             {
                                 ffDefnColl = FfDaoFactory.getFfDefinitionDao().filterLoad(ffDefnFilterBean, con);
                             }
                             catch(ItemNotFoundException ie)
                             {
                                 Debug.println(Debug.ERROR, "Could not find record in FlexFieldDefinition table");
                                 ffDefnColl = new ArrayList();
                             }

                             if(ffDefnColl != null)
                             {
                                 Iterator ffDefnCollItr = ffDefnColl.iterator();
                                 while(ffDefnCollItr.hasNext())
                                 {
                                     FfDefinitionBean ffDefnBean = (FfDefinitionBean)ffDefnCollItr.next();
                                     flexFieldValue.setValueCd(ffDefnBean.getPk());
                                 }

                             }

                             Iterator ffItr = headerBean.getFlexFields().iterator();
                             while(ffItr.hasNext())
                             {
                                 FlexFieldValue ffValue = (FlexFieldValue)ffItr.next();

                                 if(flexFieldValue.getValueCd() == ffValue.getValueCd())
                                 {
                                     ffValue.setValue(flexFieldValue.getValue());
                                 }
                             }
                         }
                         flexFieldValueColl.add(flexFieldValue);
                     }

                     // Validate the flex fields
                     HashMap validateFlexMap = busProc.validateFlexFields (new Long(dpoTO.facilityBean.getEzFacilityId()), flexFieldValueColl ,FlexFieldRelatedElementEnum.DISCRETE_PO_HEADER.getCodeTx(), "", con );
                     Boolean isvalid = (Boolean) validateFlexMap.get("isValid");
                     Collection ffHdrColl = (Collection) validateFlexMap.get("ffHdrColl");

                     if(!isvalid )
                     {
                         Debug.println(Debug.ERROR, "Flex Field data probelm");
                         return false;
                     }
                     Debug.println(Debug.INFO, "Shipper Header ff First");

                     if(ffHdrColl!=null && ffHdrColl.size() > 0)
                     {
                         Debug.println(Debug.INFO, "The flex fields are validated, now start inserting them" );

                         // As in replacePOIgnoreFulfillment, accepted values are added, and empty
                         // incoming values are added too when validation returned fewer values
                         // than were sent.
                         headerBean.addFfValues(ffHdrColl);
                         // Also add the empty values left out by the validation
                         if(ffHdrColl.size() != flexFieldValueColl.size())
                         {
                             headerBean.addFfValues(ffHdrColl);
                             Iterator i = flexFieldValueColl.iterator();
                             while(i.hasNext())
                             {
                                 FlexFieldValue ffVal = (FlexFieldValue)i.next();
                                 if( ffVal.getValue().equalsIgnoreCase(""))
                                 {
                                     headerBean.addFfValue(ffVal);
                                 }

                             }
                         }


                     }
                 }
                 else
                 {
                     // If no Flex Fields comes in the TO, then make sure the Flex field for header is empty in the database

                     Collection headerBeanFlexColl = headerBean.getFlexFields();
                     // With no flex data in the document, every non-empty stored header flex value
                     // is blanked.
                     if(headerBeanFlexColl != null )
                     {
                         Iterator headerBeanFlexCollItr = headerBeanFlexColl.iterator();

                         while( headerBeanFlexCollItr.hasNext())
                         {
                             FlexFieldValue ffVal = (FlexFieldValue)headerBeanFlexCollItr.next();
                             if(! ffVal.getValue().equalsIgnoreCase(""))
                             {
                                 ffVal.setValue("");
                             }
                         }
                     }
                 }

                 if(detail.getFlexDataList() != null)
                 {
                     // Line flex fields are validated under the line-item element and added to the
                     // stored line; an invalid set returns false and ends the whole change.
                     Collection flexFieldValueColl = new ArrayList();
                     Iterator iter = detail.getFlexDataList().iterator();
                     while(iter.hasNext())
                     {
                         FlexDataTO flexDataTO = (FlexDataTO)iter.next();
                         FlexFieldValue    flexFieldValue = new FlexFieldValue(flexDataTO.getName(), flexDataTO.getValue(), false);

                         flexFieldValueColl.add(flexFieldValue);
                     }

                     // Validate the flex fields
                     HashMap validateFlexMap = busProc.validateFlexFields (new Long(dpoTO.facilityBean.getEzFacilityId()), flexFieldValueColl, "" ,FlexFieldRelatedElementEnum.DISCRETE_PO_LINE_ITEM.getCodeTx(), con );
                     Boolean isvalid = (Boolean) validateFlexMap.get("isValid");
                     Collection ffDtlColl = (Collection) validateFlexMap.get("ffDtlColl");

                     if(!isvalid )
                     {
                         Debug.println(Debug.INFO, "probelm in storing the detail flex field data");
                         return false;
                     }
                     Debug.println(Debug.INFO, "DPO Detail Flex Data");
                     if(ffDtlColl!=null && ffDtlColl.size() > 0)
                     {
                         Debug.println(Debug.INFO, "The flex fields are validated, now start inserting them" );
                         newDetail.addFfValues(ffDtlColl);
                     }
                 }

                 boolean sucessStore;

                // update the detail  BEAN
                try
                {
                    // A store that reports a duplicate is treated like a failed store; either way
                    // the result becomes false and the loop continues with the next line.
                    sucessStore = POManager.storeDetailBean(newDetail, user, con);
                }
                catch( ItemAlreadyExistsException e)
                {
                    Debug.printStack( "Exception thought to be impossible", e);
                    sucessStore = false;
                }

                if (sucessStore)
                {
                    Debug.println(Debug.INFO,
                    "A detail was changed.");
                }
                else
                {
                    Debug.println(Debug.ERROR,
                        new StringBuffer()
                            .append( "Unable to change detail ")
                            .append(newDetail.getPoDetailId()).toString());
                    success = false;
                }
             }

            catch (ItemNotFoundException notFound)
            {
                // the detail seems to not exist so go ahead and create it.
                if (! createDetail(-1, dpoTO, detail, headerBean.getPoHeaderId(),
                                         localBuyerBean, user, con))
                {
                    // createDetail got -1 as parent, so a schedule line inserted by a change has
                    // no parent link; its failure ends the change with false.
                    return false;
                }
            }
        }


        // update the header BEAN
        if ( ! updateHeader( dpoTO, headerBean, user, con))
        {
            // The header is updated even when a line store failed; the false result still makes
            // endTransaction roll back.
            success = false;
        }
        return success;
    }

    /**
     * Cancels a PO, some of its lines, or a PPO standing in for it. With no stored header it looks
     * for a PPO header by facility supplier, ship-to and PO number and, if the buyer has PPO
     * enabled and one exists, stores it through GwPpoManager with the purpose code and sets
     * cancelPPO; otherwise it logs 12906. With a stored header it cancels the lines named in
     * details, or every stored line when details is empty or null, closes the header when every
     * stored line is then cancelled, and cancels the PPO lines mapped to the cancelled lines.
     */
    public boolean cancelPO(DpoTO dpoTO, PoHeaderBean existingHeader, Collection  details, User user, Connection con)
    {
        boolean success = true;
        // Check if it exists
        if (existingHeader == null)
        {
            PpoHeaderBean ppoHeaderBean = null;

             // Load the PPO Header Bean
             try
             {
                 // The facility supplier and ship-to ids come from the header bean endTransaction
                 // filled before dispatch.
                 ppoHeaderBean = GwPpoManager.getExistingHeader(dpoTO.poHeaderBean.getEzFacilitySupplierId(),
                                                        dpoTO.poHeaderBean.getEzShipToId(), dpoTO.getPo_number(), user, con);
             }
            catch ( ItemNotFoundException notFound)
            {
                Debug.println(Debug.ERROR,  "PPO Header doesn't exist.");
            }

             // If Buyer has PPO flag switched on and PPO header exists against this buyer, then cancel the PPO
            if(busProc.getEzBuyerBean().getPpoEnabledYn()  && (ppoHeaderBean != null )  )
            {
                // Only a PPO-enabled buyer with an existing PPO header takes this path.
                Debug.println(Debug.INFO, "PO Header doesn't exist. Cancelling a PPO...");
                PpoTO ppoTo = new PpoTO();

                ppoTo.setHeaderBean( ppoHeaderBean);
                try
                {
                    GwPpoManager.storePPo(ppoTo, dpoTO.getPurpose_code(), user, con);
                    success = true;
                    // Tells endTransaction not to build a PO acknowledgement for this document.
                    cancelPPO = true;

                    Debug.println(Debug.INFO,   "PPO updated with Cancel status." );
                }
                catch ( ItemAlreadyExistsException alreadyExists)
                {
                    Debug.println(Debug.ERROR, "PPO  Store Failed");
                    busProc.createStatusLog(12906L,
                                              dpoTO.getPo_number());
                    success = false;
                }
                catch (ItemNotFoundException notFound)
                {
                     Debug.println(Debug.ERROR, "PPO Header doesn't exist.");
                    busProc.createStatusLog(12906L,
                                              dpoTO.getPo_number());
                    success = false;
                }
            }
            else
            {
                Debug.println(Debug.ERROR,
                    "You can't cancel that PO because it doesn't exist.");
                // With no PPO to cancel, status 12906 carries the PO number.
                busProc.createStatusLog(12906L,
                                          dpoTO.getPo_number());
                 success = false;
            }

            return success;
        }

        // Check for emptiness
        if (details != null && details.size() != 0)
        {
            // TO details contain only the fields changed
            // Bean details contain existing values, with changes made
            // this may fail if no original details do exist.
            Collection detailBeans = new ArrayList();
            // Named lines only: each is converted, its part resolved and the stored line with the
            // same line and schedule number collected. A named line with no stored match makes the
            // result false but the rest still run; a missing unit of measure or part returns false
            // at once.
            Iterator detailIterator = details.iterator();
            while (detailIterator.hasNext() )
            {
                DpoDetailTO detail = (DpoDetailTO) detailIterator.next();
                setPoDetailDataFromTO(detail);
                try
                {
                    BuyerPart buyerPart = null;
                    // check the part and create if necesary

                    String buyerPartNo = detail.getCust_part_no();

                    PtBuyerPartMstrBean buyerPartBean = new PtBuyerPartMstrBean();
                    // The buyer here comes from the user's buyer bean, not from busProc.
                    buyerPartBean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
                    buyerPartBean.setBuyerPartNoTx(buyerPartNo);
                    buyerPartBean.setBarCodePartNoTx(buyerPartNo);
                    buyerPartBean.setPartDescrTx(
                        detail.getCust_part_desc());

                    // an entry is created in pt_buyer_part_mstr for this part
                    // only if a valid Unit of Measurement is found for the part
                    // else error

                    EzOrderMeasureTypeBean filterBean = new EzOrderMeasureTypeBean();
                    filterBean.setOrderMeasureTypeCd(detail.getOrder_uofm());
                    filterBean.setUnitOfMeasureTx(detail.getPrice_uofm());
                    filterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));

                    Measurement measurement = null;

                    // check the U of M
                    // throws ItemNotFound exception is no corresponding data is found
                    try
                    {
                        measurement = CoreFactory.loadMeasurement( filterBean,
                                                                   busProc,
                                                                   true);
                    }
                    catch (ItemNotFoundException e)
                    {
                        busProc.debug(
                            new StringBuffer()
                                .append("Could not find U of M for part ")
                                .append(detail.getCust_part_no()).toString(),
                            500, Debug.WARNING);
                        return false;
                    }

                    buyerPartBean.setEzOrderMeasureTypeId( new Long(
                       measurement.ezOrderMeasureTypeBean.getEzOrderMeasureTypeId()));

                    if (buyerPartBean.getProductionYn() == null)
                    {
                        buyerPartBean.setProductionYn(Boolean.FALSE);
                    }

                    buyerPart = CoreFactory.loadBuyerPart(  buyerPartBean,
                                                            busProc,
                                                            true,
                                                            dpoTO.buyerSupplierBean.getEzSupplierId(),
                                                            new Long(dpoTO.facilityBean.getEzFacilityId()),
                                                            new Long(dpoTO.shipToBean.getEzShipToId()));
                    detail.getDetailBean().setPtBuyerPartMstrId(new Long(buyerPart.buyerPartMstrBean.getPtBuyerPartMstrId()));

                    detail.setBuyerPartMstrBean(buyerPart.buyerPartMstrBean);

                }
                catch(ItemNotFoundException infe)
                {
                    Debug.println(Debug.ERROR,
                        new StringBuffer().append("Could not find part. Part Id=").append( detail.getCust_part_no()).toString());

                    ArrayList errors = new ArrayList();
                    errors.add( detail.getCust_part_no());

                    busProc.createStatusLog(12077L, "00", errors);

                    return false;

                }
                PoDetailBean targetBean = detail.getDetailBean();
                try
                {
                    PoDetailBean foundBean =  POManager.getDetailBean(
                        existingHeader.getPoHeaderId(),
                        targetBean.getPoLineNoTx(),
                        targetBean.getPoScheduleNoTx(), con);
                        detailBeans.add(foundBean);
                }
                catch (ItemNotFoundException notFound)
                {
                    Debug.println(Debug.WARNING,
                                        new StringBuffer().append("Couldn't find line item ").append(targetBean.getPoLineNoTx()).toString());
                    success = false;
                }
                // This status is set on the document's bean only; the stored beans collected above
                // are the ones cancelled and stored below.
                detail.getDetailBean().setPoStatusId(CANCELLED );
                detail.getDetailBean().setStatusDt( EzDate.getCurrentDate());

            }
            // From here details holds stored PoDetailBean objects, which the store loop below
            // casts to.
            details = detailBeans;
        }
        else
        {
            // populate the details with ALL details for the header
            try
            {
                // No named lines: every stored line of the header is cancelled. If none are found,
                // details keeps its incoming value.
                details = POManager.listDetailBeans(existingHeader, con);
            }
            catch (ItemNotFoundException notFound)
            {
                Debug.println(Debug.WARNING,
                new StringBuffer().append("Header ").append(existingHeader.getPoHeaderId()).append(" didn't have any details?").toString());
            }
        }
        Iterator detailIterator = details.iterator();
        while (detailIterator.hasNext() )
        {
            // set the status and save it
            PoDetailBean detailBean = (PoDetailBean) detailIterator.next();
            // Each line gets CANCELLED and today's status date; a failed store makes the result
            // false without stopping the loop.
            detailBean.setPoStatusId(CANCELLED );
            detailBean.setStatusDt( EzDate.getCurrentDate());

            boolean storeSuccess;

            try
            {
                storeSuccess = POManager.storeDetailBean( detailBean, user, con);
            }
            catch ( ItemAlreadyExistsException e)
            {
                Debug.printStack( "ItemAlreadyExistsException: Thought to be impossible", e);
                storeSuccess = false;
            }

            if (storeSuccess)
            {
                Debug.println(Debug.INFO,
                    new StringBuffer().append("PO detail ")
                    .append(detailBean.getPoDetailId()).append(" was cancelled.").toString());
            }
            else
            {
                Debug.println(Debug.ERROR,
                    new StringBuffer().append("Couldn't cancel detail ")
                    .append(detailBean.getPoDetailId()).toString());
                success = false;
            }
        }
        Debug.println(Debug.INFO,
            "Your PO details were cancelled...");

        // Keeps the set just cancelled for the PPO step, since details is reloaded next.
        Collection cancelledDetails = details;
        //Check to see if all of them were cancelled, and if so close the header.
        try
        {
            // Reloads every stored line to test the whole header; if the reload finds nothing,
            // details still holds the cancelled set.
            details = POManager.listDetailBeans(existingHeader, con);
        }
        catch (ItemNotFoundException notFound)
        {
            Debug.println(Debug.INFO,
                "not found");
        }

        // The header closes only when every stored line is CANCELLED. Example: three lines, one
        // CLOSED earlier and two cancelled now: the header stays open. All three cancelled:
        // closedYn becomes TRUE with the current timestamp.
        boolean allCancelled = true;
        Iterator i = details.iterator();
        while (i.hasNext())
        {
            PoDetailBean bean = (PoDetailBean) i.next();
            if (bean.getPoStatusId().longValue() != CANCELLED.longValue())
            {
                allCancelled = false;
            }
        }
        if (allCancelled)
        {
            existingHeader.setClosedYn(Boolean.TRUE);
            existingHeader.setClosedTs(EzDate.getCurrentDate());

            try
            {
                // A false from updateHeaderBean makes the result false; the lookup exceptions are
                // only logged.
                if( ! POManager.updateHeaderBean( existingHeader, user, con))
                {
                    Debug.println(Debug.ERROR,
                        new StringBuffer()
                            .append( "Couldn't cancel header ")
                            .append(existingHeader.getPoHeaderId()).toString());
                    success = false;
                }
            }
            catch ( ItemNotFoundException e)
            {
                Debug.printStack( "Thought to be impossible", e);
            }
            catch ( ItemAlreadyExistsException e)
            {
                Debug.printStack( "Thought to be impossible", e);
            }

            Debug.println(Debug.INFO,
                "Your entire PO has been closed.");
        }
        // Cancel the PPO lines mapped to the cancelled details
        cancelPpoFromDpo(cancelledDetails, user, con);
        return success;
    }

    /**
     * Same flow as cancelPO with CLOSED in place of CANCELLED, except that a missing header simply
     * fails with status 12906 and no PPO is touched. Named lines are resolved and closed, or every
     * stored line when details is empty or null, and the header closes when every stored line is
     * then CLOSED.
     */
    public boolean closePO( DpoTO dpoTO, PoHeaderBean existingHeader, Collection  details,
    User user, Connection con)
    {
        boolean success = true;
        // Check if it exists
        if (existingHeader == null)
        {
            Debug.println(Debug.ERROR,
                "You can't close that PO because it doesn't exist.");
            busProc.createStatusLog(12906L,
                                      dpoTO.getPo_number());
            return false;
        }

        // Check for emptiness
        if (details != null && details.size() != 0)
        {
            // TO details contain only the fields changed
            // Bean details contain existing values, with changes made
            // this may fail if no original details do exist.
            Collection detailBeans = new ArrayList();
            Iterator detailIterator = details.iterator();
            while (detailIterator.hasNext() )
            {
                DpoDetailTO detail = (DpoDetailTO) detailIterator.next();
                setPoDetailDataFromTO(detail);

                try
                {
                    BuyerPart buyerPart = null;
                    // check the part and create if necesary

                    String buyerPartNo = detail.getCust_part_no();
                    PtBuyerPartMstrBean buyerPartBean = new PtBuyerPartMstrBean();
                    // As in cancelPO, the buyer comes from the user's buyer bean.
                    buyerPartBean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
                    buyerPartBean.setBuyerPartNoTx(buyerPartNo);
                    buyerPartBean.setBarCodePartNoTx(buyerPartNo);
                    buyerPartBean.setPartDescrTx(
                        detail.getCust_part_desc());

                    // an entry is created in pt_buyer_part_mstr for this part
                    // only if a valid Unit of Measurement is found for the part
                    // else error

                    EzOrderMeasureTypeBean filterBean = new EzOrderMeasureTypeBean();
                    filterBean.setOrderMeasureTypeCd(detail.getOrder_uofm());
                    filterBean.setUnitOfMeasureTx(detail.getPrice_uofm());
                    filterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));

                    Measurement measurement = null;

                    // check the U of M
                    // throws ItemNotFound exception is no corresponding data is found
                    try
                    {
                        measurement = CoreFactory.loadMeasurement( filterBean,
                                                                   busProc,
                                                                   true);
                    }
                    catch (ItemNotFoundException e)
                    {
                        busProc.debug(
                            new StringBuffer()
                                .append("Could not find U of M for part ")
                                .append(detail.getCust_part_no()).toString(),
                            500, Debug.WARNING);
                        return false;
                    }

                    buyerPartBean.setEzOrderMeasureTypeId( new Long(
                       measurement.ezOrderMeasureTypeBean.getEzOrderMeasureTypeId()));

                    if (buyerPartBean.getProductionYn() == null)
                    {
                        buyerPartBean.setProductionYn(Boolean.FALSE);
                    }

                    buyerPart = CoreFactory.loadBuyerPart(  buyerPartBean,
                                                            busProc,
                                                            true,
                                                            dpoTO.buyerSupplierBean.getEzSupplierId(),
                                                            new Long(dpoTO.facilityBean.getEzFacilityId()),
                                                            new Long(dpoTO.shipToBean.getEzShipToId()));
                    detail.getDetailBean().setPtBuyerPartMstrId(new Long(buyerPart.buyerPartMstrBean.getPtBuyerPartMstrId()));

                    detail.setBuyerPartMstrBean(buyerPart.buyerPartMstrBean);
                }
                catch(ItemNotFoundException infe)
                {
                    Debug.println(Debug.ERROR,
                        new StringBuffer().append("Could not find part. Part Id=").append( detail.getCust_part_no()).toString());

                    ArrayList errors = new ArrayList();
                    errors.add( detail.getCust_part_no());

                    busProc.createStatusLog(12077L, "00", errors);

                    return false;

                }

                PoDetailBean targetBean = detail.getDetailBean();
                try
                {
                    PoDetailBean foundBean =  POManager.getDetailBean(
                        existingHeader.getPoHeaderId(),
                        targetBean.getPoLineNoTx(),
                        targetBean.getPoScheduleNoTx(), con);
                        detailBeans.add(foundBean);
                }
                catch (ItemNotFoundException notFound)
                {
                    Debug.println(Debug.WARNING,
                                        new StringBuffer().append("Couldn't find line item ").append(targetBean.getPoLineNoTx()).toString());
                    success = false;
                }
                // Only the document's bean gets this status; the collected stored beans are closed
                // and stored in the loop below.
                detail.getDetailBean().setPoStatusId(CLOSED);
                detail.getDetailBean().setStatusDt( EzDate.getCurrentDate());

            }
            // details now holds the stored beans the loop below closes.
            details = detailBeans;
        }
        else
        {
            // populate the details with ALL details for the header
            try
            {
                details = POManager.listDetailBeans(existingHeader, con);
            }
            catch (ItemNotFoundException notFound)
            {
                Debug.println(Debug.WARNING,
                new StringBuffer().append("Header ").append(existingHeader.getPoHeaderId()).append(" didn't have any details?").toString());
            }
        }
        Iterator detailIterator = details.iterator();
        while (detailIterator.hasNext() )
        {
            // set the status and save it
            PoDetailBean detailBean = (PoDetailBean) detailIterator.next();
            // Each line is closed with today's status date; a failed store makes the result false
            // and the loop goes on.
            detailBean.setPoStatusId(CLOSED );
            detailBean.setStatusDt( EzDate.getCurrentDate());

            boolean storeSuccess;

            try
            {
                storeSuccess = POManager.storeDetailBean( detailBean, user, con);
            }
            catch ( ItemAlreadyExistsException e)
            {
                Debug.printStack( "ItemAlreadyExistsException: Thought to be impossible", e);
                storeSuccess = false;
            }

            if (storeSuccess)
            {
                Debug.println(Debug.INFO,
                    new StringBuffer().append("PO detail ")
                    .append(detailBean.getPoDetailId()).append(" closed.").toString());
            }
            else
            {
                Debug.println(Debug.ERROR,
                    new StringBuffer().append("Couldn't closed detail ")
                    .append(detailBean.getPoDetailId()).toString());
                success = false;
            }
        }
        Debug.println(Debug.INFO,
            "Your PO details were closed...");

        //Check to see if all of them were closed, and if so close the header.
        try
        {
            // Reloads all stored lines; an empty reload leaves details holding the lines just
            // closed.
            details = POManager.listDetailBeans(existingHeader, con);
        }
        catch (ItemNotFoundException notFound)
        {
            Debug.println(Debug.INFO,
                "not found");
        }

        // Example: lines CLOSED, CLOSED, CANCELLED leave the header open, since only CLOSED counts
        // here.
        boolean allClosed = true;
        Iterator i = details.iterator();
        while (i.hasNext())
        {
            PoDetailBean bean = (PoDetailBean) i.next();
            if (bean.getPoStatusId().longValue() != CLOSED.longValue())
            {
                allClosed = false;
            }
        }
        if (allClosed)
        {
            existingHeader.setClosedYn(Boolean.TRUE);
            existingHeader.setClosedTs(EzDate.getCurrentDate());

            try
            {
                if( ! POManager.updateHeaderBean( existingHeader, user, con))
                {
                    Debug.println(Debug.ERROR,
                        new StringBuffer()
                            .append( "Couldn't cancel header ")
                            .append(existingHeader.getPoHeaderId()).toString());
                    success = false;
                }
            }
            catch ( ItemNotFoundException e)
            {
                Debug.printStack( "Thought to be impossible", e);
            }
            catch ( ItemAlreadyExistsException e)
            {
                Debug.printStack( "Thought to be impossible", e);
            }

            Debug.println(Debug.INFO,
                "Your entire PO has been closed.");
        }

        return success;
    }

    /**
     * Adds lines to a stored PO. The header must exist (12909) and the document must have a line
     * collection (1532). Lines are inserted first, then any header adjustments are added next to
     * the stored ones, and a document note with lines replaces the header note before updateHeader
     * stores the header.
     */
    public boolean addPO(   DpoTO           dpoTO,
                            PoHeaderBean    headerExists,
                            EzBuyerBean     localBuyerBean,
                            User            user,
                            Connection      con)
    {
        if (headerExists == null)
        {
            Debug.println(Debug.ERROR,
                "You cannot add to that PO because it doesn't exist!");
            busProc.createStatusLog(12909L,
                                        dpoTO.getPo_number());
            return false;
        }

        if (dpoTO.dpoDetailColl == null)
        {
            Debug.println(Debug.ERROR,
                "Your PO didn't have any details to add.  Exiting.");
            ArrayList errParms = new ArrayList(1);
            errParms.add( dpoTO.getPo_number());
            busProc.createStatusLog(1532L, errParms);
            return false;
        }

        if (!createDetails(dpoTO, new Long(headerExists.getPoHeaderId()), localBuyerBean, user, con))
        {
            return false;
        }

        // Add header adjustments
        if ( dpoTO.dpoAdjustmentColl != null && dpoTO.dpoAdjustmentColl.size() > 0)
        {
            // Inserts the new header adjustments without deleting stored ones.
            if ( ! createHeaderAdjustments( dpoTO.dpoAdjustmentColl,
                                     new Long( headerExists.getPoHeaderId()),
                                     user,
                                     con))
            {
                return false;
            }
            // Clearing the collection stops updateHeader from deleting all header adjustments and
            // inserting these a second time, so the stored and the new adjustments both remain.
            dpoTO.dpoAdjustmentColl = null;
        }

        // The header note is replaced only when the document note has at least one line; any error
        // while removing the old note is logged and ignored.
        if ( dpoTO.note != null && dpoTO.note.noteLineBeans != null &&  dpoTO.note.noteLineBeans.size() > 0)
        {
            if ( headerExists.getEzNoteId() != null)
            {
                try
                {
                    removeNotes( headerExists.getEzNoteId(), con);
                }
                catch (Throwable notFound)
                {
                    Debug.println(Debug.WARNING,
                        "Removing notes failed.");
                }
                // The stored header stops pointing at the removed note; the new note id goes on
                // the incoming header for updateHeader's transfer.
                headerExists.setEzNoteId( null);
            }
            dpoTO.poHeaderBean.setEzNoteId( new Long( createNotes(dpoTO.note, user, con)));
        }

        // Update the header and get out of here
        return updateHeader(dpoTO, headerExists, user, con);
    }

    /** Processes a completed PO transfer object according to its purpose code
      * and commits the work, or rolls it back when something fails.
      * @param busProc The business processor handling the document.
      * @param dpoTO   The PO transfer object.
      * @param user    The user the acknowledgement is published for.
      * @return <code>True</code> if the PO was processed and committed.
      */

    public boolean endTransaction(  BusinessProcessor busProc,
        DpoTO             dpoTO,
        User              user )
    {
        // Stores the processor on the instance so every helper called below uses the same one.
        this.busProc = busProc;

        GwFileLogBean fileLogBean = busProc.getFileLogBean();
        FacilitySupplier facSupp = null;
        PoHeaderBean headerExists = null;
        boolean success = true;

        Debug.println(Debug.INFO,
            "We have a completed XML PO at this point.");

        // We're going to keep this around for the duration here
        // We PROCESS the PO and if everything is right we COMMIT, if something
        // goes wrong we ROLLBACK the transaction.
        Connection connection = null;

        // Here we go!
        try
        {
            // Get a connection.
            connection = ConnectionPool.getConnection();

            String purposeStr = null;

            long inactiveId;

            Debug.println(Debug.INFO,
                new StringBuffer().append("We have a completed PO (").
                    append(dpoTO.getPo_number()).
                    append(") object ready for processing.").toString());

            /* This comes in as 00005 or 5.
             */
            purposeStr = dpoTO.getPurpose_code();
            // Purpose code normalisation: null becomes "" and then fails to parse; leading zeros
            // are removed while more than one character remains. Example: "00005" becomes "5"
            // (REPLACE), "000" becomes "0" (ORIGINAL), "A" fails. A code that does not parse
            // returns false with no status log.
            if (purposeStr == null)
            {
                purposeStr = "";
            }

            // Chop off any leading zeros.
            while (purposeStr.length() > 1 && purposeStr.charAt(0) == '0')
            {
                purposeStr = purposeStr.substring(1);
            }

            // This has to be converted to an int for the switch statement
            // later.  If it cannot be parsed we fail and get out.
            int purposeCode;


            try
            {
                purposeCode = Integer.parseInt(purposeStr);
            }
            catch (NumberFormatException numberFormatException)
            {
                Debug.println(Debug.ERROR,
                    new StringBuffer().append("Purpose code ").append(
                        purposeStr).append(" unknown.  Exiting.").toString());

                return false;
            }

            // -1 is kept when the INACTIVE status cannot be loaded, so the inactive-facility test
            // below then only matches a facility whose status id is -1.
            inactiveId = -1;

            try
            {
                inactiveId =
                    RecordStatusManager.getRecordStatusUsingName("INACTIVE",
                    connection).getPk();
            }
            catch (ItemNotFoundException infe)
            {

                Debug.println(
                    Debug.ERROR,
                    "Failure trying to retrieve \"INACTIVE\" from EzRecordStatus code table");

            }

            // A fresh header bean replaces whatever the document parser put on the TO;
            // setPoHeaderDataFromTO fills it from the TO's text fields later.
            dpoTO.poHeaderBean = new PoHeaderBean();

            long        buyerId = busProc.getEzBuyerBean().getEzBuyerId();
            long        facilityId = -1;
            Facility    facility  = null;

            EzFacilityBean               facilityBean = null;
            EzBuyerSupplierBean          ezBuyerSupplierBean = null;
            String                       supplierIdTx = null;
            Long                         addressId = new  Long(0);

            // Purchase order date is a local date with a TimeZone - we're holding it as an EzDate here
            try {

                // The facility is looked up by buyer and external facility id; its address id is
                // then used to find the time zone.
                facilityBean                 = new EzFacilityBean();

                facilityBean.setEzBuyerId(new Long(buyerId));
                facilityBean.setExFacilityIdTx(dpoTO.getFacility_id());
                facility = CoreFactory.loadFacility(facilityBean, busProc, false, connection);
                facilityId = facility.getId();
                dpoTO.facilityBean = facility.facilityBean;
                addressId =  facility.facilityBean.getEzAddressId();

            } catch(ItemNotFoundException infe) {

                Debug.println(Debug.ERROR,
                    new StringBuffer().append("No such facility \"").
                        append(dpoTO.getFacility_id()).
                        append("\" found.").toString());

                ArrayList errParms = new ArrayList();
                errParms.add(dpoTO.getFacility_id());
                busProc.createStatusLog(1515L, errParms);

                return false;
            }
            try {
                // Sets the instance time zone used by setPoDetailDataFromTO for every line, and
                // parses the header PO and generation dates with it. A failed parse is only
                // logged; if the PO date fails, the generation date is not parsed either.
                timeZone = TimeZoneManager.loadTimeZoneFromAddressId(addressId, connection);

                try
                {
                    dpoTO.poHeaderBean.setPoDt( EzDate.stringToEzDate( dpoTO.getPo_date(), timeZone));
                    dpoTO.poHeaderBean.setGenerationDt( EzDate.stringToEzDate( dpoTO.getPo_generation_date(), timeZone));
                }
                catch ( SupplyWebMessageException swme)
                {
                    Debug.println( Debug.ERROR, "Failed assigning po Date");
                }
            } catch(ItemNotFoundException infe) {

                Debug.println(Debug.ERROR,
                    new StringBuffer().append( "Failed to find timezone for facility id. Fac. Id= ")
                                      .append( facilityId).toString());

                ArrayList errors = new ArrayList();
                errors.add( dpoTO.getFacility_id());

                // A facility address without a time zone ends with status 12074 and the facility
                // id.
                busProc.createStatusLog(12074L, "00", errors);

                return false;
            }

            // Required header flex fields
            boolean flexValidate = false;
            // Required flex check for the header: a document with no header flex data fails when
            // the facility requires header flex fields, logging 12208 with the element code and
            // busProc.ffDefCd. Lines are checked the same way, and every missing set is logged
            // before the single return of false. Example: header fine, two lines missing required
            // flex: two 12208 logs, then false.
            if(dpoTO.getFlexDataList() == null && busProc.checkReqFlexData(new Long(dpoTO.facilityBean.getEzFacilityId()), FlexFieldRelatedElementEnum.DISCRETE_PO_HEADER.getCodeTx(), "", connection))
            {
                Debug.println(Debug.INFO, "Flex fields are required for this XML Api");

                ArrayList errors = new ArrayList();
                errors.add(FlexFieldRelatedElementEnum.DISCRETE_PO_HEADER.getCodeTx());
                errors.add(busProc.ffDefCd);

                busProc.createStatusLog(12208L, "00", errors);

                flexValidate = true;
            }

            // Required line item flex fields

            Iterator iter = dpoTO.dpoDetailColl.iterator();
            while(iter.hasNext())
            {
                // Each line with no flex data is checked against the line-item requirement;
                // flexValidate only ever turns true, so one failing line is enough.
                DpoDetailTO dpoDetailTO = (DpoDetailTO)iter.next();
                if(dpoDetailTO.getFlexDataList() == null && busProc.checkReqFlexData(new Long(dpoTO.facilityBean.getEzFacilityId()), "", FlexFieldRelatedElementEnum.DISCRETE_PO_LINE_ITEM.getCodeTx(), connection))
                {
                    Debug.println(Debug.INFO, "Flex fields are required for this XML Api");

                    ArrayList errors = new ArrayList();
                    errors.add(FlexFieldRelatedElementEnum.DISCRETE_PO_LINE_ITEM.getCodeTx());
                    errors.add(busProc.ffDefCd);

                    busProc.createStatusLog(12208L, "00", errors);

                    flexValidate = true;
                }
            }

            if(flexValidate )
            {
                return false;
            }

            // Get the shipto
        try
        {

            // The ship-to is looked up under the facility by external id; not found or missing
            // required data both end with status 1513 and the ship-to id.
            Address address = new Address();

            EzShipToBean shipToBean = new EzShipToBean();
            shipToBean.setEzFacilityId(new Long(facilityId));
            shipToBean.setExShipToIdTx( dpoTO.getShip_to_id());

            Shipto shipTo = CoreFactory.loadShipto( shipToBean,
                                                    address,
                                                    facility,
                                                    busProc,
                                                    false, connection);
            Debug.println( Debug.INFO, new StringBuffer().append(
                "shipTo = ").append(shipTo).toString());




            dpoTO.shipToBean = shipTo.shiptoBean;

        }
        catch (ItemNotFoundException infe)
        {
            Debug.println(
                Debug.ERROR,
                new StringBuffer().append(
                "Failed handle_shipto ShipTo = ")
                .append( dpoTO.getShip_to_id()).toString());

            ArrayList errors = new ArrayList();
            errors.add( dpoTO.getShip_to_id());

            busProc.createStatusLog(1513L, "00",
                errors);


            return false;
        }
        catch(RequiredDataMissingException rdme)
        {
            Debug.println(
                Debug.ERROR,
                new StringBuffer().append(
                "Failed handle_shipto ShipTo = ")
                .append( dpoTO.getShip_to_id()).toString());

            ArrayList errors = new ArrayList();
            errors.add( dpoTO.getShip_to_id());

            busProc.createStatusLog(1513L, "00",
                errors);


            return false;
        }
        catch (ItemAlreadyExistsException iaee)
        {
            Debug.println (Debug.ERROR,
                    "ignore - only thrown when addIfNotFound is true");
        }

        ezBuyerSupplierBean = new EzBuyerSupplierBean();
        ezBuyerSupplierBean.setEzBuyerId(new Long(buyerId));

         // The document's supplier id is first translated through the facility's supplier
         // cross-reference, and the translated id is what is looked up and reported with status
         // 6006 on failure.
         supplierIdTx = SupplierManager.getSupplierInternalXrefId(facilityId, dpoTO.getSupplier_id());
         ezBuyerSupplierBean.setExSupplierIdTx(supplierIdTx);

        try {
            BuyerSupplier buyerSupplier = CoreFactory.loadSupplier(ezBuyerSupplierBean, busProc, false);

            ezBuyerSupplierBean = buyerSupplier.buyerSupplierBean;
           // The processor keeps the buyer-supplier bean for later steps, and the TO keeps it for
           // the auto-accept and supplier-part decisions.
           busProc.setEzBuyerSupplierBean(ezBuyerSupplierBean);
           dpoTO.buyerSupplierBean = buyerSupplier.buyerSupplierBean;
        } catch(ItemNotFoundException infe) {

           Debug.println(Debug.ERROR,
                         new StringBuffer().append("Failed handle_supplier_id Supplier = ").
                         append(supplierIdTx).toString());

           ArrayList errors = new ArrayList();
           errors.add(supplierIdTx);
           busProc.createStatusLog(6006L,"00", errors);

           return false;
        }

            // These checks follow the lookups, each missing piece failing with its own status:
            // 1515 for the facility, 12048 for an inactive facility, 1513 for the ship-to and 1512
            // for the supplier.
            if (dpoTO.facilityBean == null)
            {
                Debug.println(Debug.ERROR,
                    new StringBuffer().append("No such facility \"").
                        append(dpoTO.getFacility_id()).
                        append("\", or facility was inactive.").toString());

                ArrayList errParms = new ArrayList();
                errParms.add(dpoTO.getFacility_id());
                busProc.createStatusLog(1515L, errParms);

                return false;
            }

            if (dpoTO.facilityBean.getEzRecordStatusId().longValue() == inactiveId)
            {
                Debug.println(Debug.ERROR,
                    new StringBuffer().append("Facility \"").append(dpoTO.getFacility_id()).append("\" is INACTIVE.").toString());

                busProc.createStatusLog(12048L, dpoTO.getFacility_id());

                return false;
            }

            if (dpoTO.shipToBean == null)
            {
                Debug.println(Debug.ERROR,
                    new StringBuffer().append("No such shipto \"").append(dpoTO.getShip_to_id()).append("\".").toString());

                ArrayList errParms = new ArrayList(1);
                errParms.add( dpoTO.getShip_to_id());

                busProc.createStatusLog(1513L, errParms);

                return false;
            }

            if (dpoTO.buyerSupplierBean == null)
            {
                Debug.println(Debug.ERROR,
                    new StringBuffer().append("No such supplier \"").append(dpoTO.getSupplier_id()).append("\".").toString());

                ArrayList errParms = new ArrayList(1);
                errParms.add( dpoTO.getSupplier_id());

                busProc.createStatusLog(1512L, errParms);

                return false;
            }

            // Now to check for an existing PO Header from the known info

            dpoTO.poHeaderBean.setEzShipToId(new Long( dpoTO.shipToBean.getEzShipToId()));

            // The facility supplier must exist

            try
            {
                // The facility supplier links facility and buyer-supplier; a missing one fails
                // with 1509 carrying supplier and facility ids. Its id goes on the header and,
                // with the PO number, identifies a stored header.
                facSupp = FacilitySupplierManager.load(busProc.getUser(), dpoTO.facilityBean, dpoTO.buyerSupplierBean, connection);
            }
            catch (ItemNotFoundException e)
            {
                Debug.println(Debug.ERROR,
                    "No such facility supplier.");
                ArrayList errParms = new ArrayList();
                errParms.add(dpoTO.getSupplier_id());
                errParms.add(dpoTO.getFacility_id());
                busProc.createStatusLog(1509L, errParms);

                return false;
            }

            dpoTO.poHeaderBean.setEzFacilitySupplierId( new Long( facSupp.facilitySupplierBean.getEzFacilitySupplierId()));

            // Fills the remaining header fields from the TO; it runs after the ship-to and
            // facility supplier ids are set and does not touch them.
            setPoHeaderDataFromTO(dpoTO);

            try
            {
                // A stored header is found by PO number and facility supplier; none leaves
                // headerExists null, which each handler checks.
                headerExists = POManager.getHeaderBean( dpoTO.getPo_number(),
                    facSupp.facilitySupplierBean.getEzFacilitySupplierId(), connection);
            }
            catch (ItemNotFoundException notFound)
            {
                headerExists = null;
            }

            // REPLACE of a PO that does not exist becomes ORIGINAL. Example: purpose "05" for an
            // unknown PO number creates the PO.
            if ( (headerExists == null) && (purposeCode == REPLACE))
            {
                Debug.println(Debug.WARNING,
                    "You are trying to replace a PO that does not exist. Creating a new one.");

                purposeCode = ORIGINAL;
            }

            // A closed stored header accepts only REPLACE, which can reopen it; any other purpose
            // fails with status 1529.
            if ( ( headerExists != null) && (headerExists.getClosedYn()) && (purposeCode != REPLACE))
            {
                Debug.println(Debug.ERROR,
                    "Your PO is closed.  There's nothing more you can do to it.");
                ArrayList errParms = new ArrayList();
                errParms.add( dpoTO.getPo_number());
                busProc.createStatusLog(1529L, errParms);
                return false;
            }

            /* Here we are going to attempt updating the header for scenarios
             * what may need it, even if we're not cancelling. If we are
             * cancelling, we'll deal with that in cancelPO. If we have a
             * short (name-only) contact, we will not make this attempt
             */
            if (dpoTO.userContact != null
                && dpoTO.userContact.userContactBean != null
                && purposeCode != CANCEL
                && headerExists != null)
            {
                // With a user contact bean and a stored header, the header is stored as loaded
                // before dispatch, except for CANCEL; a failed store makes the result false.
                try
                {
                    if ( ! POManager.updateHeaderBean( headerExists, busProc.getUser(), connection))
                    {
                        success = false;

                        Debug.println(Debug.ERROR,
                            new StringBuffer()
                                .append( "Unable to update the header " )
                                .append(headerExists.getPoHeaderId()).toString());
                    }
                }
                catch ( ItemNotFoundException notFound)
                {
                    Debug.println(Debug.ERROR, "thought to be impossible");
                }
                catch ( ItemAlreadyExistsException e)
                {
                    Debug.println(Debug.ERROR, "thought to be impossible");
                }
            }

            Debug.println(Debug.INFO,
                new StringBuffer().append("purpose code is ").
                    append(purposeCode).toString());

           // Each handler returns false on failure; an unknown purpose such as 7 reaches the
           // default branch. Any false leads to the rollback below.
           switch (purposeCode)
           {
               case ORIGINAL:
                   Debug.println(Debug.INFO,
                       "Originating a new PO...");
                   if ( ! originatePO( dpoTO, headerExists,
                                             busProc.getEzBuyerBean(),
                                             busProc.getUser(), connection))
                   {
                       success = false;
                   }

                   break;
               case CANCEL:
                   Debug.println(Debug.INFO,
                       "Cancelling a PO...");
                   if ( ! cancelPO( dpoTO, headerExists,
                           dpoTO.dpoDetailColl, busProc.getUser(), connection))
                   {
                       success = false;
                   }
                   break;
               case ADD:
                   Debug.println(Debug.INFO,
                       "Adding to an existing PO...");
                   if ( ! addPO( dpoTO, headerExists,
                                       busProc.getEzBuyerBean(),
                                       busProc.getUser(), connection))
                   {
                       success = false;
                   }
                   break;
               case CLOSE:
                   Debug.println(Debug.INFO,
                       "closed a PO...");
                   if ( ! closePO( dpoTO, headerExists, dpoTO.dpoDetailColl, busProc.getUser(), connection))
                   {
                       success = false;
                   }
                   break;
               case CHANGE:
                   Debug.println(Debug.INFO,
                       "Changing an existing PO...");
                   if ( ! changePO( dpoTO, headerExists,
                                          busProc.getEzBuyerBean(),
                                          busProc.getUser(), connection))
                   {
                       success = false;
                   }
                   break;
               case REPLACE:
                   Debug.println(Debug.INFO,
                       "Replacing an existing PO...");
                   if ( ! replacePO( dpoTO, headerExists,
                                           busProc.getEzBuyerBean(),
                                           busProc.getUser(), connection))
                   {
                       success = false;
                   }
                   break;
               default:
                   // Unknown purpose code: return an error and exit.
                   Debug.println(Debug.INFO,

                       new StringBuffer().append("Purpose code ").
                           append(purposeCode).
                           append(" unknown.  Exiting.").toString());

                   success = false;
                   break;
           }

            if (success)
            {
                try
                {
					// For a new PO with an auto-accepting supplier, status 1567 is logged with PO
					// number and supplier id before the commit.
					if (dpoTO.buyerSupplierBean.getPoAutoAcceptYn()
							&& purposeCode == ORIGINAL) {
						ArrayList param = new ArrayList();
						param.add(dpoTO.getPo_number());
						param.add(dpoTO.getSupplier_id());
						busProc.createStatusLog(
								1567L, param);
					}
                    // If we have made it here, everything has worked, and the
                    // PO is inserted into the DB
                    connection.commit();
                    Debug.println(Debug.INFO,
                        new StringBuffer().append("We commited PO ").append(dpoTO.getPo_number()).toString());

                    // Status 12062 with the PO number follows a successful commit; a failed commit
                    // logs 12060 instead and makes the result false.
                    busProc.createStatusLog(12062L, dpoTO.getPo_number());
                }
                catch (SQLException sqlException)
                {
                    success = false;
                    Debug.println(Debug.ERROR,
                        new StringBuffer().
                            append("We were unable to commit PO ").
                            append(dpoTO.getPo_number()).append(": ").
                            append(sqlException.getLocalizedMessage()).toString());

                    busProc.createStatusLog(12060L, dpoTO.getPo_number());
                }

                // Buyer characteristics for this buyer and facility decide, with the flags below,
                // whether an acknowledgement is built.
                EzBuyerCharsBean charsBean = BuyerCharacteristicsManager.loadEzBuyerCharsBean( buyerId, facilityId, connection);


                /* An acknowledgement is generated if the po acknowledgement
                 * flag is set, or the buyer characteristic generate ack flag
                 * and the supplier auto accept flag are both on.
                 */
                if ( !cancelPPO &&
                        (dpoTO.ack_required == true ||
                    ((charsBean.getGenAckDiscretePoYn() == true)
                    && (dpoTO.buyerSupplierBean.getPoAutoAcceptYn() == true))) )

                {
                	// An acknowledgement is built only when cancelPO did not cancel a PPO and
                	// either the document asks for one or the buyer's generate-ack flag and the
                	// supplier's auto-accept flag are both on. Example: ack not requested, buyer
                	// flag on, auto-accept off: no acknowledgement.
                	try
                    {
                        PpoTO ppoTo = new PpoTO();

                        // The acknowledgement is built as a PPO transfer object whose header comes
                        // from the PO header; for CANCEL its status id is set to 10003.
                        GwPpoManager.ppoHeaderFromPoHeader( ppoTo, dpoTO);

                        // If this is a cancellation of the DPO which accompanies a PPO
                        // then we have to cancel the ppo header
                        if (purposeCode == CANCEL)
                        {
                            ppoTo.getHeaderBean().setPpoStatusId( new Long( 10003));
                        }

                        Debug.println(Debug.INFO,
                            "Created PPO header for PO Ack generation");

                        // Lines are walked in document order. A display-only line becomes a parent
                        // that collects each following line with a schedule number as a schedule
                        // status, until a line without one; every other line becomes its own line
                        // item. Example: D (display), S1, S2 (scheduled), L2, L3 gives D with S1
                        // and S2, then L2, then L3.
                        Iterator detailIter = dpoTO.dpoDetailColl.iterator();
                        DpoDetailTO dpoDetailTo = ( DpoDetailTO) detailIter.next();
                        boolean done = false;

                        for (; ! done;)
                        {
                            PpoDetailTO currentParentDetailTo = null;

                            if ( dpoDetailTo.getDetailBean().getDisplayOnlyYn())
                            {
                                // A display only line is a parent; the schedule lines that follow belong to it
                                currentParentDetailTo = GwPpoManager.ppoDetailFromPoDetail( dpoDetailTo);
                                boolean doneWithSchedules = false;

                                boolean parentFlushed = false;
                                for ( ; ! doneWithSchedules;)
                                {
                                    if ( detailIter.hasNext())
                                    {
                                        dpoDetailTo = ( DpoDetailTO) detailIter.next();
                                        if ( dpoDetailTo.getDetailBean().getPoScheduleNoTx() != null)
                                        {
                                            PpoScheduleStatusTO scheduleStatusTO = null;

                                            scheduleStatusTO = GwPpoManager.ppoScheduleFromPoDetail( dpoDetailTo);
                                            currentParentDetailTo.addScheduleStatus( scheduleStatusTO);
                                        }
                                        else
                                        {
                                            // A following line without a schedule number closes
                                            // the parent; the outer loop then handles that line,
                                            // which may itself be display-only.
                                            ppoTo.getLineItems().add( currentParentDetailTo);
                                            parentFlushed = true;
                                            doneWithSchedules = true;
                                        }
                                    }
                                    else
                                    {
                                        // At the end of the list the parent is added unless it was
                                        // already added above.
                                        if ( ! parentFlushed)
                                        {
                                            ppoTo.getLineItems().add( currentParentDetailTo);
                                        }
                                        done = true;
                                        break;
                                    }
                                }
                            }
                            else
                            {
                                PpoDetailTO ppoDetailTo = GwPpoManager.ppoDetailFromPoDetail( dpoDetailTo);
                                ppoTo.getLineItems().add( ppoDetailTo);
                                if ( detailIter.hasNext())
                                {
                                    dpoDetailTo = ( DpoDetailTO) detailIter.next();
                                }
                                else
                                {
                                    done = true;
                                }
                            }
                        }
                        // Publishes after the commit, so a failure here is only logged and the PO
                        // stays stored.
                        GwPpoAckManager.publishPpoAck( ppoTo, dpoTO.getPo_number(), user, connection);
                    }
                    catch (SupplyWebMessageException swme)
                    {
                        Debug.println(Debug.ERROR,
                            "Unable to create Acknowledgement: " + swme.getMessage());

                    }
                }
            }
            else
            {
                try
                {
                    // Rolls back everything the handler wrote on this connection.
                    connection.rollback();

                    Debug.println(Debug.ERROR,
                        new StringBuffer().append("We failed on PO ").append(dpoTO.getPo_number()).append(", rolling back...").toString());
                }
                catch (SQLException sqlException)
                {
                    Debug.
                        printStack("could not rollback", sqlException);
                }

                // Failed non-cancel documents also log 12060 with the PO number; failed cancels do
                // not get this status.
                if (purposeCode != CANCEL)
                {
                    busProc.createStatusLog(12060L, dpoTO.getPo_number());
                }
            }
            Debug.println(Debug.INFO, new StringBuffer().append(
                "We are returning ").
            append(success).
            append(" for file_log ").
            append(fileLogBean.getGwFileLogId()).toString());
        }
        finally
        {
            // The connection goes back to the pool on every exit, including each early return of
            // false above.
            ConnectionPool.returnConnection(connection);
        }

        return success;
    }

    /**
     * Fills the header bean from the TO's text fields and marks it DISCRETE. Tax-exempt and test
     * flags become TRUE only for Y in any case and FALSE otherwise; both must be non-null because
     * they are compared directly. Rates and the total are parsed with Double.valueOf only when
     * present, so a missing one leaves the bean unchanged and a non-numeric one throws
     * NumberFormatException. Example: discount "2.5" gives 2.5.
     */
    private void setPoHeaderDataFromTO( DpoTO dpoTO)
    {
        dpoTO.poHeaderBean.setPoTypeId( new Long( PoTypeEnum.DISCRETE.getId()));

        if (dpoTO.getTax_exempt_flag().equalsIgnoreCase("Y"))
        {
            dpoTO.poHeaderBean.setTaxExemptYn(Boolean.TRUE);
        }
        else
        {
            dpoTO.poHeaderBean.setTaxExemptYn(Boolean.FALSE);
        }

        if (dpoTO.getTest_yn().equalsIgnoreCase("Y"))
        {
            dpoTO.poHeaderBean.setTestYn(Boolean.TRUE);
        }
        else
        {
            dpoTO.poHeaderBean.setTestYn(Boolean.FALSE);
        }

        dpoTO.poHeaderBean.setPoNoTx( dpoTO.getPo_number());

        if ( dpoTO.getDiscount_rate() != null)
        {
            dpoTO.poHeaderBean.setDiscountRt(Double.valueOf(dpoTO.getDiscount_rate()));
        }

        if (dpoTO.getCountry_tax() != null)
        {
            dpoTO.poHeaderBean.setTaxCountryRt(Double.valueOf(dpoTO.getCountry_tax()));
        }

        if (dpoTO.getState_tax() != null)
        {
            dpoTO.poHeaderBean.setTaxStProvRt(Double.valueOf(dpoTO.getState_tax()));
        }

        if (dpoTO.getCity_tax() != null)
        {
            dpoTO.poHeaderBean.setTaxCityRt(Double.valueOf(dpoTO.getCity_tax()));
        }

        if (dpoTO.getTotal_cost() != null)
        {
            dpoTO.poHeaderBean.setTotalCostAm(Double.valueOf(dpoTO.getTotal_cost()));
        }

        dpoTO.poHeaderBean.setDiscountDaysTx( dpoTO.getDiscount_days());
        dpoTO.poHeaderBean.setNetDaysTx( dpoTO.getNet_days());
        dpoTO.poHeaderBean.setPaymentTx( dpoTO.getPayment_method());
        dpoTO.poHeaderBean.setReleaseTx( dpoTO.getRelease_no());

        dpoTO.poHeaderBean.setTaxIdTx( dpoTO.getTax_id());
        dpoTO.poHeaderBean.setTaxExemptIdTx( dpoTO.getTax_exempt_id());
        dpoTO.poHeaderBean.setContactNameTx( dpoTO.getContact_name());
        dpoTO.poHeaderBean.setContactPhoneTx( dpoTO.getContact_phone());
        dpoTO.poHeaderBean.setContactFaxTx( dpoTO.getContact_fax());
        dpoTO.poHeaderBean.setContactEmailTx( dpoTO.getContact_email());
    }

    /**
     * Replaces the TO's detail bean with a new one filled from the TO's text fields. The
     * tax-exempt flag must be non-null; quantity, unit price and extended price are parsed only
     * when present. The three dates share one try, so a requirement date that fails to parse also
     * leaves both price dates unset, with only a log line written. Display-only becomes TRUE only
     * for Y in any case. Example: quantity "12" gives 12.0 and display flag "y" gives TRUE.
     */
    private void setPoDetailDataFromTO( DpoDetailTO dpoDetailTO)
    {
        dpoDetailTO.setDetailBean( new PoDetailBean());

        if (dpoDetailTO.getTax_exempt_flag().equalsIgnoreCase("Y"))
        {
            dpoDetailTO.getDetailBean().setTaxExemptYn(
                Boolean.TRUE);
        }
        else
        {
            dpoDetailTO.getDetailBean().setTaxExemptYn(
                Boolean.FALSE);
        }

        dpoDetailTO.getDetailBean().setPoLineNoTx( dpoDetailTO.getPo_line_no());
        dpoDetailTO.getDetailBean().setPoScheduleNoTx( dpoDetailTO.getPo_schedule_no());

        if (dpoDetailTO.getQuantity() != null)
        {
            dpoDetailTO.getDetailBean().setOrderQtyAm(
                Double.valueOf(dpoDetailTO.getQuantity()));
        }

        if (dpoDetailTO.getUnit_price() != null)
        {
            dpoDetailTO.getDetailBean().setUnitPriceAm(
                Double.valueOf(dpoDetailTO.getUnit_price()));
        }

        dpoDetailTO.getDetailBean().setPriceUnitOfMsrTx( dpoDetailTO.getPrice_uofm());

        try
        {
            // The requirement date is parsed even when absent, the price dates only when present;
            // all use the facility time zone loaded in endTransaction.
            dpoDetailTO.getDetailBean().setRequireDt(EzDate.stringToEzDate(  dpoDetailTO.getRequirement_date(), timeZone, false));

            if (dpoDetailTO.getPrice_eff_date() != null)
            {
                dpoDetailTO.getDetailBean().setPriceEffDt(
                    EzDate.stringToEzDate( dpoDetailTO.getPrice_eff_date(), timeZone, false));
            }

            if (dpoDetailTO.getPrice_exp_date() != null)
            {
                dpoDetailTO.getDetailBean().setPriceExpDt(
                    EzDate.stringToEzDate( dpoDetailTO.getPrice_exp_date(), timeZone, false));
            }
        }
        catch ( SupplyWebMessageException swme)
        {
            Debug.println( Debug.ERROR, "Failed assigning po Date");
        }

        dpoDetailTO.getDetailBean().setOrderUnitOfMsrTx( dpoDetailTO.getOrder_uofm());
        dpoDetailTO.getDetailBean().setEngLvlTx( dpoDetailTO.getEngineering_level());
        dpoDetailTO.getDetailBean().setDockTx( dpoDetailTO.getDock_code());
        dpoDetailTO.getDetailBean().setModelIdTx( dpoDetailTO.getModel_year());
        // display only flag
        dpoDetailTO.getDetailBean().setDisplayOnlyYn(Boolean.FALSE);
        if (dpoDetailTO.getDisplay_only_yn() != null)
        {
            String displayOnly = dpoDetailTO.getDisplay_only_yn();
            if (displayOnly.equalsIgnoreCase("Y"))
            {

                dpoDetailTO.getDetailBean().setDisplayOnlyYn(Boolean.TRUE);
            }
        }

        if (dpoDetailTO.getExtended_price() != null)
        {
            dpoDetailTO.getDetailBean().setExtendedPriceAm(
                Double.valueOf(dpoDetailTO.getExtended_price()));
        }
    }

    /**
     * Replaces a stored PO with the document's lines. The stored header takes the document's
     * header fields and flex values first. If the buyer's preferences set the ignore-fulfillment
     * flag the work goes to replacePOIgnoreFulfillment; otherwise stored lines are matched by line
     * and schedule number: matches are updated under shipped-quantity rules, new lines are
     * inserted, and stored lines the document omits are removed unless already fulfilled. PPO
     * lines of cancelled lines are cancelled, and the header is reopened or closed from the final
     * line statuses and then updated.
     */
    public boolean replacePO(DpoTO           dpoTO,
                             PoHeaderBean    headerBean,
                             EzBuyerBean     localBuyerBean,
                             User            user,
                             Connection      con)
    {
        if (headerBean == null)
        {
            Debug.println(Debug.ERROR,
                "You can't replace that PO because it doesn't exist!");
            // A missing header ends with status 12907 and the PO number.
            busProc.createStatusLog( 12907L,
                                         dpoTO.getPo_number());
            return false;
        }

        headerBean.setContactEmailTx( dpoTO.poHeaderBean.getContactEmailTx());
        headerBean.setContactFaxTx( dpoTO.poHeaderBean.getContactFaxTx());
        headerBean.setContactNameTx( dpoTO.poHeaderBean.getContactNameTx());
        headerBean.setContactPhoneTx( dpoTO.poHeaderBean.getContactPhoneTx());

        headerBean.setDiscountDaysTx( dpoTO.poHeaderBean.getDiscountDaysTx());
        headerBean.setDiscountRt( dpoTO.poHeaderBean.getDiscountRt());

        headerBean.setGenerationDt( dpoTO.poHeaderBean.getGenerationDt());
        headerBean.setNetDaysTx( dpoTO.poHeaderBean.getNetDaysTx());
        headerBean.setOrderNo( dpoTO.poHeaderBean.getOrderNo());
        headerBean.setPaymentTx( dpoTO.poHeaderBean.getPaymentTx());
        headerBean.setPoDt( dpoTO.poHeaderBean.getPoDt());
        headerBean.setReleaseTx( dpoTO.poHeaderBean.getReleaseTx());
        headerBean.setTaxCityRt( dpoTO.poHeaderBean.getTaxCityRt());
        headerBean.setTaxCountryRt( dpoTO.poHeaderBean.getTaxCountryRt());
        headerBean.setTaxExemptIdTx( dpoTO.poHeaderBean.getTaxExemptIdTx());
        headerBean.setTaxExemptYn( dpoTO.poHeaderBean.getTaxExemptYn());
        headerBean.setTaxIdTx( dpoTO.poHeaderBean.getTaxIdTx());
        headerBean.setTaxStProvRt( dpoTO.poHeaderBean.getTaxStProvRt());
        headerBean.setTestYn( dpoTO.poHeaderBean.getTestYn());
        headerBean.setTotalCostAm( dpoTO.poHeaderBean.getTotalCostAm());


        // Incorporating the Flex Fields

        if(dpoTO.getFlexDataList() != null)
        {
            // Header flex handling matches replacePOIgnoreFulfillment: an empty incoming value
            // blanks the stored value sharing its definition pk, and the validated set is added to
            // the stored header.
            Collection flexFieldValueColl = new ArrayList();
            Iterator iter = dpoTO.getFlexDataList().iterator();

            while(iter.hasNext())
            {
                FlexDataTO flexDataTO = (FlexDataTO)iter.next();
                FlexFieldValue    flexFieldValue = new FlexFieldValue(flexDataTO.getName(), flexDataTO.getValue(), true);

                if(flexFieldValue.getValue() == "" && headerBean.getFlexFields() != null )
                {
                    Collection ffDefnColl = new ArrayList();
                    FfDefinitionFilterBean ffDefnFilterBean = new FfDefinitionFilterBean();
                    ffDefnFilterBean.setEzBuyerId(new Long(localBuyerBean.getEzBuyerId()));
                    ffDefnFilterBean.setCodeCd(flexFieldValue.getDefCd());
                    ffDefnFilterBean.setRelatedElementCd(FlexFieldRelatedElementEnum.DISCRETE_PO_HEADER.getCodeTx());
                    try
                    {
                        ffDefnColl = FfDaoFactory.getFfDefinitionDao().filterLoad(ffDefnFilterBean, con);
                    }
                    catch(ItemNotFoundException ie)
                    {
                        Debug.println(Debug.ERROR, "Could not find record in FlexFieldDefinition table");
                        ffDefnColl = new ArrayList();
                    }

                    if(ffDefnColl != null)
                    {
                        Iterator ffDefnCollItr = ffDefnColl.iterator();
                        while(ffDefnCollItr.hasNext())
                        {
                            FfDefinitionBean ffDefnBean = (FfDefinitionBean)ffDefnCollItr.next();
                            flexFieldValue.setValueCd(ffDefnBean.getPk());
                        }

                    }

                    Iterator ffItr = headerBean.getFlexFields().iterator();
                    while(ffItr.hasNext())
                    {
                        FlexFieldValue ffValue = (FlexFieldValue)ffItr.next();

                        if(flexFieldValue.getValueCd() == ffValue.getValueCd())
                        {
                            ffValue.setValue(flexFieldValue.getValue());
                        }
                    }
                }
                flexFieldValueColl.add(flexFieldValue);
            }

        // Validate the flex fields
        HashMap validateFlexMap = busProc.validateFlexFields (new Long(dpoTO.facilityBean.getEzFacilityId()), flexFieldValueColl ,FlexFieldRelatedElementEnum.DISCRETE_PO_HEADER.getCodeTx(), "", con );
        Boolean isvalid = (Boolean) validateFlexMap.get("isValid");
        Collection ffHdrColl = (Collection) validateFlexMap.get("ffHdrColl");

        if(!isvalid )
        {
            Debug.println(Debug.ERROR, "Flex Field data probelm");
            return false;
        }
        Debug.println(Debug.INFO, "Shipper Header ff First");

        if(ffHdrColl!=null && ffHdrColl.size() > 0)
        {
            Debug.println(Debug.INFO, "The flex fields are validated, now start inserting them" );
            headerBean.addFfValues(ffHdrColl);
            // Also add the empty values left out by the validation
            if(ffHdrColl.size() != flexFieldValueColl.size())
            {
                headerBean.addFfValues(ffHdrColl);
                Iterator i = flexFieldValueColl.iterator();
                while(i.hasNext())
                {
                    FlexFieldValue ffVal = (FlexFieldValue)i.next();
                    if( ffVal.getValue().equalsIgnoreCase(""))
                    {
                        headerBean.addFfValue(ffVal);
                    }

                }
            }
        }
    }
    else
    {
        // If no Flex Fields comes in the TO, then make sure the Flex field for header is empty in the database

        Collection headerBeanFlexColl = headerBean.getFlexFields();
        if(headerBeanFlexColl != null )
        {
            Iterator headerBeanFlexCollItr = headerBeanFlexColl.iterator();

            while( headerBeanFlexCollItr.hasNext())
            {
                FlexFieldValue ffVal = (FlexFieldValue)headerBeanFlexCollItr.next();
                if(! ffVal.getValue().equalsIgnoreCase(""))
                {
                    ffVal.setValue("");
                }
            }
        }
    }

        // From here the incoming header bean is the stored header, so later edits and updateHeader
        // act on one object.
        dpoTO.poHeaderBean = headerBean;

        if (dpoTO.dpoDetailColl == null)
        {
            Debug.println(Debug.ERROR,
                "Your PO didn't have any details to change.  Exiting.");
            ArrayList errParms = new ArrayList(1);
            errParms.add( dpoTO.getPo_number());
            busProc.createStatusLog(1532L, errParms);
            return false;
        }

        EzBuyerCharsBean buyerCharsBean = null;
        try
        {
            // Buyer characteristics feed the reject-level test for every matched line; a failure
            // leaves null.
            buyerCharsBean = BuyerCharacteristicsManager.getBuyerCharsBean( localBuyerBean.getPk(), con);
        }
        catch( ItemNotFoundException infe)
        {
            Debug.println(Debug.ERROR, "Cannot load the buyer chars.");

            if (localBuyerBean == null)
            {
                Debug.println(Debug.ERROR, "Buyer bean is null." );
            }
            else
            {
                Debug.println(Debug.ERROR, new StringBuffer().append( "Buyer bean pk is =").append(
                    localBuyerBean.getPk()).toString());
            }
        }

        // get the buyerPrefs to figure out if we ignore fulfillment
        EzBuyerPrefsBean ezBuyerPrefsBean = null;
        try
        {
            // Buyer preferences for this buyer and facility; if they cannot be loaded, the
            // reconcile path below is used.
            ezBuyerPrefsBean = BuyerPrefsManager.getEzBuyerPrefsBean(
                localBuyerBean.getEzBuyerId(),
                dpoTO.facilityBean.getEzFacilityId(),
                user, con);
        }
        catch( ItemNotFoundException infe)
        {
            Debug.println(Debug.ERROR,
                "Could not find Buyer Prefs");

        }

        if ( ezBuyerPrefsBean != null && ezBuyerPrefsBean.getDpoIgnoreFulfillmentYn())
        {
            // The delegated work uses busProc's buyer and user rather than the parameters, and its
            // result is returned directly.
            if ( ! this.replacePOIgnoreFulfillment( dpoTO,
                headerBean,
                busProc.getEzBuyerBean(),
                busProc.getUser(),
                con))
            {
                return false;
            }

            return true;
        }

        Collection existingDetailBeans = null;

        // Existing details keyed by line and schedule number; the ones
        // missing from the replace are removed afterwards.
        HashMap existingDetailBeansMap = new HashMap();

        try
        {
            String poDetailKey = null;
            // Stored lines are keyed by line and schedule number joined by a comma; a line without
            // a schedule number gets the text null. Example: line "10" with no schedule gives
            // "10,null", which the incoming key built the same way below matches.
            existingDetailBeans = POManager.listDetailBeans(headerBean, con);
            Iterator existingDetailBeansItr = existingDetailBeans.iterator();
            while( existingDetailBeansItr.hasNext())
            {
               PoDetailBean detailBean = (PoDetailBean) existingDetailBeansItr.next();
               poDetailKey = detailBean.getPoLineNoTx() + "," + detailBean.getPoScheduleNoTx();
               existingDetailBeansMap.put(poDetailKey, detailBean);
            }
        }
        catch (ItemNotFoundException notFound)
        {
            Debug.println(Debug.INFO,
                "POProcessor.replacePO(). Line items to replace on the original were not found");

        }

        // allLinesAreClosed starts true and is cleared when a line's chosen status is not CLOSED;
        // an empty line collection leaves it true, so the header closes.
        boolean success = true;
        boolean allLinesAreClosed = true;
        EzDate reqDt = null;
        EzDate priceEffDt = null;
        EzDate priceExpDt = null;
        // Pk of the last stored display-only line seen; new lines inserted through createDetail
        // use it as their parent when they have a schedule number. -1 means none yet.
        long currentLineItemParentPk = -1;
        // Ids of PPO lines cancelled in this replace, checked together after the loop.
        Collection allPpoLinesUpdated = new ArrayList();

        Iterator detailIterator = dpoTO.dpoDetailColl.iterator();
        while (detailIterator.hasNext())
        {
            DpoDetailTO detail = (DpoDetailTO) detailIterator.next();

            // Builds a fresh detail bean from the line's text fields before it is matched.
            setPoDetailDataFromTO( detail);

            // check the part and create if necesary
            try
            {
                BuyerPart buyerPart = null;

                String buyerPartNo = detail.getCust_part_no();
                PtBuyerPartMstrBean buyerPartBean = new PtBuyerPartMstrBean();
                buyerPartBean.setEzBuyerId(new Long(localBuyerBean.getPk()));
                buyerPartBean.setBuyerPartNoTx(buyerPartNo);
                buyerPartBean.setBarCodePartNoTx(buyerPartNo);
                buyerPartBean.setPartDescrTx(detail.getCust_part_desc());

                // an entry is created in pt_buyer_part_mstr for this part
                // only if a valid Unit of Measurement is found for the part
                // else error

                EzOrderMeasureTypeBean filterBean = new EzOrderMeasureTypeBean();
                filterBean.setOrderMeasureTypeCd(detail.getOrder_uofm());
                filterBean.setUnitOfMeasureTx(detail.getPrice_uofm());
                filterBean.setEzBuyerId(new Long(localBuyerBean.getPk()));

                Measurement measurement = null;

                // check the U of M
                // throws ItemNotFound exception is no corresponding data is found
                try
                {
                    measurement = CoreFactory.loadMeasurement( filterBean, busProc, true);
                }
                catch (ItemNotFoundException e)
                {
                    busProc.debug(
                        new StringBuffer()
                            .append("Could not find U of M for part ")
                            .append(detail.getCust_part_no()).toString(),
                        500, Debug.WARNING);
                    return false;
                }

                buyerPartBean.setEzOrderMeasureTypeId( new Long(
                   measurement.ezOrderMeasureTypeBean.getEzOrderMeasureTypeId()));

                if (buyerPartBean.getProductionYn() == null)
                {
                    buyerPartBean.setProductionYn(Boolean.FALSE);
                }

                buyerPart = CoreFactory.loadBuyerPart( buyerPartBean,
                    busProc,
                    true,
                    dpoTO.buyerSupplierBean.getEzSupplierId(),
                    new Long(dpoTO.facilityBean.getEzFacilityId()),
                    new Long(dpoTO.shipToBean.getEzShipToId()));

                    detail.getDetailBean().setPtBuyerPartMstrId(new Long(buyerPart.buyerPartMstrBean.getPtBuyerPartMstrId()));

                    detail.setBuyerPartMstrBean(buyerPart.buyerPartMstrBean);
            }
            catch(ItemNotFoundException infe)
            {
                Debug.println(Debug.ERROR,
                    new StringBuffer().append("Could not find part. Part Id=").append( detail.getCust_part_no()).toString());

                ArrayList errors = new ArrayList();
                errors.add( detail.getCust_part_no());

                busProc.createStatusLog(12077L, "00", errors);

                return false;
            }

            {
                String strDebugScheduleNo = "";
                if ( detail.getDetailBean().getPoScheduleNoTx() != null)
                {
                    strDebugScheduleNo = detail.getDetailBean().getPoScheduleNoTx();
                }
                Debug.println(
                    Debug.INFO,
                    new StringBuffer().append("Processing PO Number:").append(
                    dpoTO.poHeaderBean.getPoNoTx()).append(
                    " Line number: ").append(
                    detail.getDetailBean().getPoLineNoTx()).append(
                    " Schedule Number: ").append(strDebugScheduleNo).toString());
            }

             // Supplier part upkeep happens for both matched and new lines, before either writes
             // its note.
             createUpdateSupplierPart(dpoTO, detail, user, con);

            PoDetailBean newDetail = null;
            long detailNoteId = 0;
            try
            {
                // Finding an existing detail
                newDetail = POManager.getDetailBean(headerBean.getPoHeaderId(),
                    detail.getPo_line_no(), detail.getPo_schedule_no(), con);

                // A matched stored line is removed from the map, so only lines the document omits
                // remain for removal after the loop. Example: stored 10, 20, 30 and document 10,
                // 30, 40: 20 is removed and 40 inserted.
                boolean detailExists = false;
                if(!existingDetailBeansMap.isEmpty())
                {
                    String poDetailKey = detail.getPo_line_no() + "," + detail.getPo_schedule_no();
                    detailExists = existingDetailBeansMap.containsKey(poDetailKey);
                    if(detailExists) {
                       existingDetailBeansMap.remove(poDetailKey);
                    }
                }

                // A display only line is the parent of the schedule lines that follow
                if ( newDetail.getDisplayOnlyYn() != null && newDetail.getDisplayOnlyYn() == true )
                {
                    // A stored display-only line becomes the parent for new schedule lines
                    // inserted after it.
                    currentLineItemParentPk = newDetail.getPk();
                }
                // Shipped-quantity rules for a line already fulfilled: its part must not change
                // (28563) and the new quantity must not drop below the shipped quantity (28564
                // with the new quantity). Example: 12 shipped and new quantity 10 fails with
                // parameter "10.0"; 12 or more passes. A missing document quantity keeps the
                // stored one.
                double qty = FulfillmentManager.getPoDetailFulfilledQty( newDetail, con);
                double changeQty = (detail.getQuantity() != null)
                    ? Double.valueOf(detail.getQuantity()).doubleValue()
                    : newDetail.getOrderQtyAm().doubleValue();

                // If the PO Detail has already been placed on a shipper, the part
                // cannot change and the new quantity cannot be less than the shipped quantity
                if ( qty > 0f)
                {
                    if(newDetail.getPtBuyerPartMstrId().longValue() != detail.getDetailBean().getPtBuyerPartMstrId().longValue())
                    {
                        Debug.println(Debug.ERROR,
                            new StringBuffer().append(
                                "POProcessor.ReplacePO(). Cannot replace existing PO line item as shipper is associated with the line").append(qty).toString());

                        ArrayList errParms = new ArrayList(2);
                        errParms.add(
                            dpoTO.getPo_number());
                        errParms.add(
                            detail.getPo_line_no());
                        busProc.createStatusLog(28563L,
                                                  errParms);

                        return false;
                    }
                    if( qty > changeQty)
                    {
                        Debug.println(Debug.ERROR,
                                       new StringBuffer().append(
                                           "POProcessor.replacePO(). The existing PO's ")
                                           .append(" ordered Qty ")
                                           .append( changeQty)
                                           .append(" for Podetail is less than the staged/intransit shipper qty ")
                                           .append(qty)
                                           .toString());
                        ArrayList errParms = new ArrayList(3);
                        errParms.add(
                            dpoTO.getPo_number());
                        errParms.add(
                            detail.getPo_line_no());
                        errParms.add(
                            String.valueOf(changeQty));
                        busProc.createStatusLog(28564L,
                                              errParms);
                        return false;
                    }
                }

                // Copies the document's values onto the stored line; changes below are made on
                // both beans, and newDetail is the one stored.
                BeanUtil.transfer( detail.getDetailBean(), newDetail);

                // If schedule header, retain the parent_po_detail_id
                if( newDetail.getParentPoDetailId() != null )
                {
                    // The stored parent id is kept on the document's bean as well.
                    detail.getDetailBean().setParentPoDetailId(newDetail.getParentPoDetailId());
                }

                if (detail.note != null)
                {
                    // A document note for a matched line is written as a new note and its id set
                    // on both beans below.
                    detailNoteId = createNotes(detail.note, user, con);
                }

                // Dates
                newDetail.setStatusDt(EzDate.getCurrentDate());
                detail.getDetailBean().
                setStatusDt(EzDate.getCurrentDate());

                reqDt = newDetail.getRequireDt();
                if (reqDt != null)
                {
                    newDetail.setRequireDt(reqDt);
                    detail.getDetailBean().setRequireDt(reqDt);
                }

                priceEffDt = newDetail.getPriceEffDt();
                if (priceEffDt != null)
                {
                    newDetail.setPriceEffDt(priceEffDt);
                    detail.getDetailBean().setPriceEffDt(priceEffDt);
                }

                priceExpDt = newDetail.getPriceExpDt();
                if (priceExpDt != null)
                {
                    newDetail.setPriceExpDt(priceExpDt);
                    detail.getDetailBean().setPriceExpDt(priceExpDt);
                }

                boolean displayLine = false;
                boolean ppoLineStatusIsCancel = false;

                // Display-only test for the status choice, as in createDetail.
                if ( detail.getSchedule_YN() != null && detail.getSchedule_YN().equalsIgnoreCase("N") &&
                     detail.getDisplay_only_yn() != null && detail.getDisplay_only_yn().equalsIgnoreCase("Y"))
                {
                    displayLine = true;
                }

                // Status choice with closing bookkeeping: Cancel gives CANCELLED and clears
                // allLinesAreClosed; Closed keeps it; reject level 0 or display-only gives
                // ACCEPTED and clears it; otherwise a shipped quantity equal to the new quantity
                // gives CLOSED, and anything else gives ACCEPTED or PENDING and clears it.
                if ((detail.getStatus() != null) && (detail.getStatus().equalsIgnoreCase("Cancel") || detail.getStatus().equalsIgnoreCase("Closed")))
                {
                    if(detail.getStatus().equalsIgnoreCase("Cancel"))
                    {
                        // allLinesAreClosed stays true only while every line ends CLOSED. Lines
                        // created through createDetail are checked after they are created.
                        allLinesAreClosed = false;
                        newDetail.setPoStatusId( CANCELLED);
                        detail.getDetailBean().setPoStatusId( CANCELLED);
                        // The PPO lines are cancelled only for details without a parent

                        if( newDetail.getParentPoDetailId() == null)
                        {
                            ppoLineStatusIsCancel = true;
                        }
                    }
                    else
                    {
                        newDetail.setPoStatusId( CLOSED);
                        detail.getDetailBean().setPoStatusId( CLOSED);
                    }
                }
                else if ((buyerCharsBean != null && buyerCharsBean.getPoRejectLevelId().longValue() == 0L)|| displayLine)
                {
                    allLinesAreClosed = false;
                    newDetail.setPoStatusId(ACCEPTED);
                    detail.getDetailBean().setPoStatusId(ACCEPTED);
                }
                else
                {


                    if ( qty == changeQty)
                    {
                        newDetail.setPoStatusId( CLOSED);
                        detail.getDetailBean().setPoStatusId( CLOSED);
                    }
                    else
                    {
                        allLinesAreClosed = false;
                        newDetail.setPoStatusId((dpoTO.buyerSupplierBean.getPoAutoAcceptYn())
                                        ? ACCEPTED
                                        : PENDING );
                        detail.getDetailBean().setPoStatusId((dpoTO.buyerSupplierBean.getPoAutoAcceptYn())
                                        ? ACCEPTED
                                        : PENDING );
                    }
                }
                // A closed PO header status closes the line

                if ( (dpoTO.getPo_header_status() != null) && (dpoTO.getPo_header_status().equals("Closed")))
                {
                   // A header status of exactly "Closed" overrides the chosen line status with
                   // CLOSED; allLinesAreClosed keeps whatever the status choice above left.
                   newDetail.setPoStatusId( CLOSED);
                    detail.getDetailBean().setPoStatusId( CLOSED);
                }
                if (detailNoteId != 0)
                {
                    newDetail.setEzNoteId(new Long(detailNoteId));
                    detail.getDetailBean().setEzNoteId(new Long(detailNoteId));
                }

                if(newDetail.getDisplayOnlyYn() == null) {
                    newDetail.setDisplayOnlyYn(Boolean.FALSE);
                    detail.getDetailBean().setDisplayOnlyYn(Boolean.FALSE);
                }

                // Detail flex fields
                if(detail.getFlexDataList() != null)
                {
                     // Line flex fields are validated and added to both beans; an invalid set
                     // returns false and ends the replace.
                     Collection flexFieldValueColl = new ArrayList();
                     Iterator iter = detail.getFlexDataList().iterator();
                     while(iter.hasNext())
                     {
                         FlexDataTO flexDataTO = (FlexDataTO)iter.next();
                         FlexFieldValue    flexFieldValue = new FlexFieldValue(flexDataTO.getName(), flexDataTO.getValue(), false);

                         flexFieldValueColl.add(flexFieldValue);
                     }

                     // Validate the flex fields
                     HashMap validateFlexMap = busProc.validateFlexFields (new Long(dpoTO.facilityBean.getEzFacilityId()), flexFieldValueColl, "" ,FlexFieldRelatedElementEnum.DISCRETE_PO_LINE_ITEM.getCodeTx(), con );
                     Boolean isvalid = (Boolean) validateFlexMap.get("isValid");
                     Collection ffDtlColl = (Collection) validateFlexMap.get("ffDtlColl");

                     if(!isvalid )
                     {
                         Debug.println(Debug.INFO, "problem in storing the detail flex field data");
                         return false;
                     }
                     Debug.println(Debug.INFO, "DPO Detail Flex Data");
                     if(ffDtlColl!=null && ffDtlColl.size() > 0)
                     {
                         Debug.println(Debug.INFO, "The flex fields are validated, now start inserting them" );
                         newDetail.addFfValues(ffDtlColl);
                         detail.getDetailBean().addFfValues(ffDtlColl);
                     }
                }


                boolean sucessStore;


                try
                {
                    // A duplicate report on store counts as a failed store, which makes the result
                    // false and continues.
                    sucessStore = POManager.storeDetailBean(newDetail, user, con);
                }
                catch( ItemAlreadyExistsException e)
                {
                    Debug.printStack( "ItemAlreadyExistsException while trying to store PO Detail", e);
                    sucessStore = false;
                }
                if (ppoLineStatusIsCancel)
                {
                    // Mapped PPO lines are marked customer-cancelled right after the store; their
                    // ids are kept for the header check after the loop.
                    Collection updatedLIs = cancelPpoLineItemFromDpoLineItem( newDetail, user, con);
                    if ( updatedLIs != null && updatedLIs.size() > 0)
                    {
                        allPpoLinesUpdated.addAll( updatedLIs);
                   }
                }

                if (sucessStore)
                {
                    Debug.println(Debug.INFO,
                        "A detail was changed.");
                }
                else
                {
                    Debug.println(Debug.ERROR,
                        new StringBuffer()
                            .append( "Unable to replace detail ")
                            .append(newDetail.getPoDetailId()).toString());

                    success = false;
                }
            }
            catch (ItemNotFoundException notFound)
            {
                // the detail seems to not exist so go ahead and create it.
                if (!createDetail(currentLineItemParentPk, dpoTO, detail, headerBean.getPoHeaderId(),
                                          localBuyerBean, user, con))
                {
                    // createDetail received the last display-only parent pk seen; its failure ends
                    // the replace with false.
                    return false;
                }
                // After a new line is inserted, its chosen status, read from the document's bean,
                // decides whether allLinesAreClosed is cleared.
                if (detail.getDetailBean().getPoStatusId().longValue() != CLOSED.longValue())
                {
                    allLinesAreClosed = false;
                }
            }
        }

        // The lines left in the map were not posted in the replace and are removed
        if(!existingDetailBeansMap.isEmpty()) {

           // Stored lines the document omitted are removed. One with a fulfilled quantity above
           // zero stops the whole replace with status 28555, and endTransaction rolls back; others
           // lose their adjustments, note, fulfillment rows, mp_ali_requirement rows and PPO
           // mappings before the line itself is deleted.
           Iterator existingDetailBeansMapItr = existingDetailBeansMap.keySet().iterator();

           while (existingDetailBeansMapItr.hasNext())
           {
               String poDetailKey = (String) existingDetailBeansMapItr.next();
               PoDetailBean detailBean = (PoDetailBean) existingDetailBeansMap.get(poDetailKey);

               double qty =FulfillmentManager.getPoDetailFulfilledQty( detailBean, con);
               // If the line is on a shipper, it cannot be removed
               if(qty > 0)
               {
                    Debug.println(Debug.ERROR,
                        new StringBuffer().append(
                           "POProcessor.ReplacePO(). Cannot replace existing PO line item as shipper is associated with the line").append(qty).toString());
                    ArrayList errParms = new ArrayList(2);
                    errParms.add( dpoTO.getPo_number());
                    errParms.add(detailBean.getPoLineNoTx());
                    busProc.createStatusLog( 28555L,
                                              errParms);
                    return false;

               }

               Collection adjustmentBeans = null;
               try
               {
                  adjustmentBeans = POAdjustmentManager.loadDetailAdjustmentBeans(
                                         detailBean, con);
               }
               catch (ItemNotFoundException notFound)
               {
                  Debug.println(Debug.INFO,
                      "POProcessor.replacePO(). Adjustment records for line items to replace on the original were not found");

               }

               if (adjustmentBeans != null)
               {
                  Iterator adjustmentIterator = adjustmentBeans.iterator();
                  while (adjustmentIterator.hasNext())
                  {
                      PoDetailAdjustmentBean adjustmentBean =
                          (PoDetailAdjustmentBean) adjustmentIterator.next();

                      try
                      {
                         POAdjustmentManager.removeDetailAdjustment(adjustmentBean, con);
                     }
                     catch (ChildRowExistsException childExists)
                     {

                         Debug.println(Debug.ERROR,
                                       new StringBuffer().append(
                                           "POProcessor.replacePO(). Adjustment records for line items to replace on the original could not be deleted!").append( childExists.getMessage()).toString());
                     }
                  }
               }

               removeNotes(detailBean.getEzNoteId(), con);

               // This removes any fullfillment entries for this record
               try
               {
                  ScFulfillmentFilterBean scFulfillmentFB = new ScFulfillmentFilterBean();
                  scFulfillmentFB.setPoDetailId( new Long( detailBean.getPoDetailId()));

                  ScDaoFactory.getScFulfillmentDao().remove( scFulfillmentFB, con);
               }
               catch ( ChildRowExistsException cre)
               {
                  Debug.println( Debug.ERROR,
                       new StringBuffer().append( "Could not remove fulfillment rows: ").append( cre.getMessage()).toString());
               }

               // This removes all mp_ali_requirement entries for this record
               try
               {

                  MpAliRequirementFilterBean mpAliRequirementFB = new MpAliRequirementFilterBean();
                  mpAliRequirementFB.setPoDetailId( new Long( detailBean.getPoDetailId()));

                  MpDaoFactory.getMpAliRequirementDao().remove( mpAliRequirementFB, con);
               }
               catch ( ChildRowExistsException cre)
               {
                  Debug.println( Debug.ERROR,
                      new StringBuffer().append( "Could not remove MpAliRequirement rows: ").append( cre.getMessage()).toString());
               }

               // Remove mapping entries that exist for this dpo detail
               POManager.removePpoDetailMapping(detailBean.getPk(), con);

               try
               {
                  Debug.println(Debug.INFO,
                       new StringBuffer()
                            .append( "Deleting detail ")
                            .append( detailBean.getPoDetailId()).append(" from ")
                            .append( detailBean.getPoHeaderId()).toString());

                  // removeDetail returning false, or child rows remaining, makes the result false;
                  // the loop goes on with the next omitted line.
                  if ( ! POManager.removeDetail(detailBean, con))
                  {
                       success = false;
                  }
               }
                catch (ChildRowExistsException childExists)
                {
                   Debug.println( Debug.ERROR,
                       new StringBuffer().append( "POProcessor.replacePO(). PO Detail record to replace on the original could not be deleted! ChildRowExistsException:").append( childExists.getMessage()).toString());

                   Debug.println(Debug.INFO ,
                        "POProcessor.replacePO(). Cannot delete existing PO details because there is a sc_fulfillment or mp_ali_requirement row. PO detail is already on a shipper."
                        );
                   ArrayList errParms = new ArrayList(2);
                   errParms.add(dpoTO.getPo_number());
                   errParms.add(detailBean.getPoLineNoTx());
                   busProc.createStatusLog(28555L,
                                             errParms);

                   success = false;
                }
           }
        }



        // PPO Header Status needs to be evaluated if corresponding DPO Line Items status has been set to 'Cancelled'
        if(allPpoLinesUpdated.size() > 0)
        {
            // PPO headers are re-examined once, for all PPO lines cancelled above.
            checkPpoHeaderToUpdate( allPpoLinesUpdated, user, con);
        }
        if (dpoTO.note != null)
        {
            // A document header note is written as a new note and put on the header for
            // updateHeader.
            long headerNoteId = createNotes(dpoTO.note, user, con);
            if (headerNoteId != 0)
            {
                dpoTO.poHeaderBean.setEzNoteId( new Long(headerNoteId));
            }
        }

        // Check and revamp the closed stamp on the PO Header
        if ( headerBean.getClosedYn() && !allLinesAreClosed)
        {
            // The header closed state follows the lines: a closed header is reopened when some
            // line is not closed, and an open one is closed with the current time when all are.
            // Example: all three lines CLOSED closes the header; a later replace with one PENDING
            // line reopens it.
            headerBean.setClosedYn( Boolean.FALSE);
            headerBean.setClosedTs( null);
        }
        // Close the PO header if all lines are closed
        if ( ! headerBean.getClosedYn() && allLinesAreClosed)
        {
            headerBean.setClosedYn( Boolean.TRUE);
            headerBean.setClosedTs( EzDate.getCurrentDate());
        }

        if (!updateHeader(dpoTO, headerBean, user, con))
        {
            success = false;
        }
        return success;
    }

     // Cancels the PPO lines mapped to the given DPO details
     public void cancelPpoFromDpo( Collection  details, User user, Connection conn)
     {
        // Collects PPO line ids from cancelPpoLineItemFromDpoLineItem for each stored line, which
        // must be PoDetailBean objects, and then checks their PPO headers once. A line with no
        // mapping contributes nothing.
        Collection allPpoLinesToUpdateList = new ArrayList();
        Iterator detailIterator = details.iterator();
        while (detailIterator.hasNext())
        {
            PoDetailBean detailBean = (PoDetailBean)detailIterator.next();
            Collection ppoLinesOnDpoLine = cancelPpoLineItemFromDpoLineItem(detailBean, user, conn);
            if ( ppoLinesOnDpoLine != null && ppoLinesOnDpoLine.size() > 0)
            {
                 allPpoLinesToUpdateList.addAll( ppoLinesOnDpoLine);
            }
        }

        if(allPpoLinesToUpdateList.size() > 0)
        {
            checkPpoHeaderToUpdate( allPpoLinesToUpdateList, user, conn);
        }
     }

    // After a Replace or Cancel transaction, PPO header status needs to be re-examined if all corresponding PPO lines have been cancelled
    // If all corresponding PPO lines have cancelled, then PPO header status needs to be set to 'Cancelled'
     private void checkPpoHeaderToUpdate(Collection allPpoLinesUpdated, User user, Connection conn)
     {
         // Loads the updated PPO lines by id with IS_IN and gathers their headers in a map keyed
         // by header pk, so a header shared by several lines is checked once. Each header's lines
         // are then reloaded; if every one has the customer-cancelled activity, the header gets
         // status id 10003 and a history row. Any ItemNotFoundException ends the whole check with
         // a log line. Example: header lines a, b, c with a and b cancelled now and c earlier:
         // header cancelled; c still active: unchanged.
         Debug.println( Debug.INFO, "checkPpoHeaderToUpdate---");
         PpoDetailBean detailBean = null;
         PpoHeaderBean headerBean = null;

         PpoDetailFilterBean detailFilter = new PpoDetailFilterBean();
         detailFilter.addPpoDetailId(allPpoLinesUpdated);
         detailFilter.setOpPpoDetailId( FilterBeanOp.IS_IN);

         try
         {
             Collection detailBeansUpdated = PpoDaoFactory.getPpoDetailDao().filterLoad(detailFilter, conn);
             AbstractMap headersToUpdateMap = new HashMap();
             Iterator detailIt = detailBeansUpdated.iterator();
             while( detailIt.hasNext())
             {
                  detailBean = (PpoDetailBean)detailIt.next();
                 headerBean = PpoDaoFactory.getPpoHeaderDao().load(detailBean.getPpoHeaderId(), conn);
                 headersToUpdateMap.put(new Long(headerBean.getPk()), headerBean);
             }
             Collection headerList = headersToUpdateMap.values();
             Iterator headerIt = headerList.iterator();
             while( headerIt.hasNext())
             {
                    headerBean = (PpoHeaderBean)headerIt.next();
                   long ppoHeaderId = headerBean.getPpoHeaderId();
                   Debug.println(Debug.INFO, new StringBuffer()
                                       .append("PPO Header Id to check for updating to cancelled:")
                                       .append(ppoHeaderId).toString());
                   PpoDetailFilterBean ppoDetailFilter = new PpoDetailFilterBean();
                   ppoDetailFilter.setPpoHeaderId( new Long(headerBean.getPpoHeaderId()));
                   Collection detailColl = PpoDaoFactory.getPpoDetailDao().filterLoad(ppoDetailFilter, conn);
                   boolean updateHeaderToCancel = true;
                   Iterator iter = detailColl.iterator();
                   while (iter.hasNext())
                   {
                        PpoDetailBean ppoDetailBean = ( PpoDetailBean) iter.next();
                       if ( ppoDetailBean.getPpoActivityId().longValue()   != ProposedPOActivityEnum.CUSTOMER_CANCELLED.getPk())
                       {
                           updateHeaderToCancel = false;
                           break;
                       }
                   }
                   if ( updateHeaderToCancel )
                    {
                        Debug.println(Debug.INFO, new StringBuffer()
                                            .append("All Lines are cancelled for PPO. Updating PPO header to cancelled. PPO header id:")
                                            .append( ppoHeaderId).toString());
                        updatePpoHeaderToCancelled(ppoHeaderId, user, conn);
                        Debug.println(Debug.INFO, "Creating PPO history entry for cancelled PPO");
                        createPpoHistoryForCancelled(ppoHeaderId, user, conn);
                    }
               }
             }
         catch ( ItemNotFoundException e)
         {
             Debug.println( Debug.INFO, new StringBuffer()
                                        .append("ItemNotFoundException ")
                                        .append(e.getMessage()).toString());
         }
      }

      private void updatePpoHeaderToCancelled(long ppoHeaderId, User user, Connection conn)
      {
          try
          {
              // Loads the PPO header, sets status id 10003 and today's status date, and stores it;
              // a missing header or a duplicate report is only logged.
              PpoHeaderDao dao = PpoDaoFactory.getPpoHeaderDao();
              PpoHeaderBean headerBean = dao.load( ppoHeaderId, conn);
              headerBean.setPpoStatusId( new Long(10003));
              headerBean.setStatusDt( EzDate.getCurrentDate());
              dao.store( headerBean, user, conn);
          }
          catch ( ItemNotFoundException e)
          {
              Debug.println( Debug.INFO, new StringBuffer()
                                         .append("Ppo header not found to update for PPO id ")
                                         .append(ppoHeaderId).append(" ").append(e.getMessage()).toString());
          }
          catch ( ItemAlreadyExistsException e2)
          {
              Debug.println( Debug.WARNING, new StringBuffer()
                                                .append("ItemAlreadyExistsException ")
                                                .append(e2.getMessage()).toString());
          }
      }

      private void createPpoHistoryForCancelled(long ppoHeaderId, User user, Connection conn)
      {
          // Adds one history row with the header id and status id 10003, the same status written
          // to the header; a duplicate is only logged.
          PpoHistoryBean histBean = new PpoHistoryBean();
          histBean.setPpoHeaderId( new Long( ppoHeaderId));
          histBean.setPpoStatusId( new Long( 10003));
          try
          {
             PpoDaoFactory.getPpoHistoryDao().create( histBean, user, conn);
          }
          catch ( ItemAlreadyExistsException e2)
          {
              Debug.println( Debug.WARNING, new StringBuffer()
                  .append("ItemAlreadyExistsException ")
                  .append(e2.getMessage()).toString());
          }
      }

     // Cancels the PPO lines mapped to a cancelled DPO line and returns their ids
     private Collection cancelPpoLineItemFromDpoLineItem(PoDetailBean newDetail, User user, Connection conn)
     {
         // Finds the mapping rows for this PO line's pk and, for each, marks both the PPO line and
         // the mapping with the customer-cancelled activity, storing the line before the mapping,
         // and records the PPO line id. Returns null when the mapping lookup raises
         // ItemNotFoundException; if a later load or store fails, it returns the ids recorded so
         // far. Callers check for null and empty before using the result.
         Debug.println(Debug.INFO, "cancelPpoLineItemFromDpoLineItem---");
         Collection ppoLineIdsUpdated = null;
         try {
           PpoDetailMappingFilterBean ppoDetailFilter = new PpoDetailMappingFilterBean();
           ppoDetailFilter.setPoDetailId( new Long(newDetail.getPk()));
           Collection detailColl = PpoDaoFactory.getPpoDetailMappingDao().filterLoad( ppoDetailFilter, conn);
           ppoLineIdsUpdated = new ArrayList();
           Iterator iter = detailColl.iterator();
           while (iter.hasNext())
           {
               PpoDetailMappingBean detailMappingBean = ( PpoDetailMappingBean) iter.next();
               PpoDetailBean detailBean = PpoDaoFactory.getPpoDetailDao().load(detailMappingBean.getPpoDetailId(), conn);
               detailMappingBean.setPpoActivityId( new Long( ProposedPOActivityEnum.CUSTOMER_CANCELLED.getPk()));
               detailBean.setPpoActivityId( new Long( ProposedPOActivityEnum.CUSTOMER_CANCELLED.getPk()));
               PpoDaoFactory.getPpoDetailDao().store(detailBean, user, conn);
               PpoDaoFactory.getPpoDetailMappingDao().store( detailMappingBean, user, conn);
               ppoLineIdsUpdated.add( detailMappingBean.getPpoDetailId());
           }
      }
       catch (ItemNotFoundException e)
       {
           Debug.println(Debug.INFO, new StringBuffer()
                                    .append("Ppo Details not found  for DPO detail Id ")
                                    .append(newDetail.getPk()).append(" ").append(e.getMessage()).toString());
      }
      catch ( ItemAlreadyExistsException e2)
      {
          Debug.println( Debug.WARNING, new StringBuffer()
              .append("ItemAlreadyExistsException ")
              .append(e2.getMessage()).toString());
      }
      return ppoLineIdsUpdated;
      }
}
