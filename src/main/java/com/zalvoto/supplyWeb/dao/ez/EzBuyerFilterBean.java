/*
 * Holds search criteria for buyer records on top of the buyer bean it extends: for each of
 * thirty-four columns it keeps a FilterBeanOp operator and a list of parameter values. Callers
 * choose an operator with a setOp method and supply values with the add overloads. Query-building
 * code reads them back through the getOp and Params getters, which return the live lists. resetOps
 * puts every pair back to its starting state so one instance can be reused, but it leaves the
 * inherited single-value fields alone. toString describes the filter from those inherited fields
 * and the operators, not from the lists, and equals and hashCode are left to the superclass.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Each column shows up in three places: an inherited single value read by toString, an operator
 * field here and a parameter list here. Only the last two are reset by resetOps. Adding a column
 * means adding an op field, a list field, the matching accessors, a pair of lines in resetOps and
 * a block in toString, all kept in step.
 */
public class EzBuyerFilterBean
    extends EzBuyerBean
{
//===========================================================================
// Data
    protected FilterBeanOp opEzBuyerId                             = FilterBeanOp.IS_EQUAL;
    /**
     * Every operator field starts as IS_EQUAL, the same value resetOps restores, so a column whose
     * operator was never set reports IS_EQUAL. toString calls equals on each of these fields, so
     * none may be null by the time toString runs; setOp methods accept any value without checking.
     */
    protected FilterBeanOp opEzRecordStatusId                      = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzAddressId                           = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateUserId                          = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateTs                              = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateUserId                          = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateTs                              = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerNm                               = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opExBuyerIdTx                           = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opStatusCd                              = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opReceiptEnabledYn                      = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opSupplierLimitNo                       = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPsswdExpDaysNo                        = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opAetcEnabledYn                         = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opMetricsEnabledYn                      = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPpmEnabledYn                          = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opVanEnabledYn                          = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPfEnabledYn                           = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opKanbanEnabledYn                       = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opSelfBillingEnabledYn                  = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opMiscInvoiceEnabledYn                  = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRemittanceEnabledYn                   = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opSmiEnabledYn                          = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opDprEnabledYn                          = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opDmnEnabledYn                          = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPpapEnabledYn                         = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opGttEnabledYn                          = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opOutsideProcessingYn                   = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opDpoEnabledYn                          = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBpoEnabledYn                          = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPpoEnabledYn                          = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opReleaseEnabledYn                      = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShippingEnabledYn                     = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opInvoiceEnabledYn                      = FilterBeanOp.IS_EQUAL;
    /**
     * Each parameter list is a raw ArrayList created once per instance and never reassigned.
     * resetOps clears it in place, so a reference from a Params getter stays attached to this
     * filter across resets. Being raw, a list accepts any element type, and the Collection
     * overloads copy elements without looking at their types. Duplicates and null elements are
     * kept, and insertion order is preserved.
     */
    protected Collection colEzBuyerId                              = new ArrayList();
    protected Collection colEzRecordStatusId                       = new ArrayList();
    protected Collection colEzAddressId                            = new ArrayList();
    protected Collection colCreateUserId                           = new ArrayList();
    protected Collection colCreateTs                               = new ArrayList();
    protected Collection colUpdateUserId                           = new ArrayList();
    protected Collection colUpdateTs                               = new ArrayList();
    protected Collection colBuyerNm                                = new ArrayList();
    protected Collection colExBuyerIdTx                            = new ArrayList();
    protected Collection colStatusCd                               = new ArrayList();
    protected Collection colReceiptEnabledYn                       = new ArrayList();
    protected Collection colSupplierLimitNo                        = new ArrayList();
    protected Collection colPsswdExpDaysNo                         = new ArrayList();
    protected Collection colAetcEnabledYn                          = new ArrayList();
    protected Collection colMetricsEnabledYn                       = new ArrayList();
    protected Collection colPpmEnabledYn                           = new ArrayList();
    protected Collection colVanEnabledYn                           = new ArrayList();
    protected Collection colPfEnabledYn                            = new ArrayList();
    protected Collection colKanbanEnabledYn                        = new ArrayList();
    protected Collection colSelfBillingEnabledYn                   = new ArrayList();
    protected Collection colMiscInvoiceEnabledYn                   = new ArrayList();
    protected Collection colRemittanceEnabledYn                    = new ArrayList();
    protected Collection colSmiEnabledYn                           = new ArrayList();
    protected Collection colDprEnabledYn                           = new ArrayList();
    protected Collection colDmnEnabledYn                           = new ArrayList();
    protected Collection colPpapEnabledYn                          = new ArrayList();
    protected Collection colGttEnabledYn                           = new ArrayList();
    protected Collection colOutsideProcessingYn                    = new ArrayList();
    protected Collection colDpoEnabledYn                           = new ArrayList();
    protected Collection colBpoEnabledYn                           = new ArrayList();
    protected Collection colPpoEnabledYn                           = new ArrayList();
    protected Collection colReleaseEnabledYn                       = new ArrayList();
    protected Collection colShippingEnabledYn                      = new ArrayList();
    protected Collection colInvoiceEnabledYn                       = new ArrayList();

//===========================================================================
// Setters, Getters
    public void setOpEzBuyerId( final FilterBeanOp op )              { opEzBuyerId = op; }
    public FilterBeanOp getOpEzBuyerId()                             { return opEzBuyerId; }
    /**
     * This is the only primitive overload in the class. It wraps the long in a new Long before
     * storing it, so addEzBuyerId(5L) and addEzBuyerId(Long.valueOf(5)) leave equal elements.
     * Values are appended and never deduplicated: adding 5 twice leaves a list of two entries.
     */
    public void addEzBuyerId( final long in )         { colEzBuyerId.add( new Long(in)); }
    /**
     * Stores the Long exactly as given, including null, which ArrayList accepts as an element.
     */
    public void addEzBuyerId( final Long in )         { colEzBuyerId.add( in); }
    /**
     * Appends every element of the argument in its iteration order. An empty collection changes
     * nothing, while passing null makes ArrayList.addAll throw NullPointerException before
     * anything is added.
     */
    public void addEzBuyerId( final Collection in )   { colEzBuyerId.addAll( in); }
    /**
     * Returns the internal list itself, not a copy, so a caller that adds to or clears the
     * returned reference changes this filter directly.
     */
    public Collection getEzBuyerIdParams()           { return colEzBuyerId; }

    /**
     * The record-status, address and user-id columns take boxed Long values only. Unlike
     * addEzBuyerId, there is no primitive long overload for them.
     */
    public void setOpEzRecordStatusId( final FilterBeanOp op )       { opEzRecordStatusId = op; }
    public FilterBeanOp getOpEzRecordStatusId()                      { return opEzRecordStatusId; }
    public void addEzRecordStatusId( final Long in )  { colEzRecordStatusId.add( in); }
    public void addEzRecordStatusId( final Collection in )  { colEzRecordStatusId.addAll( in); }
    /**
     * The same live-list rule as getEzBuyerIdParams applies to this and every other Params getter
     * in the class.
     */
    public Collection getEzRecordStatusIdParams()    { return colEzRecordStatusId; }

    public void setOpEzAddressId( final FilterBeanOp op )            { opEzAddressId = op; }
    public FilterBeanOp getOpEzAddressId()                           { return opEzAddressId; }
    public void addEzAddressId( final Long in )       { colEzAddressId.add( in); }
    public void addEzAddressId( final Collection in )   { colEzAddressId.addAll( in); }
    public Collection getEzAddressIdParams()         { return colEzAddressId; }

    public void setOpCreateUserId( final FilterBeanOp op )           { opCreateUserId = op; }
    public FilterBeanOp getOpCreateUserId()                          { return opCreateUserId; }
    public void addCreateUserId( final Long in )      { colCreateUserId.add( in); }
    public void addCreateUserId( final Collection in )      { colCreateUserId.addAll( in); }
    public Collection getCreateUserIdParams()        { return colCreateUserId; }

    /**
     * Creation timestamps are gathered as EzDate objects. The add method stores the reference it
     * is handed without copying it.
     */
    public void setOpCreateTs( final FilterBeanOp op )               { opCreateTs = op; }
    public FilterBeanOp getOpCreateTs()                              { return opCreateTs; }
    /**
     * Because only the reference is stored, the list holds the very EzDate objects the caller
     * passed in.
     */
    public void addCreateTs( final EzDate in )        { colCreateTs.add( in); }
    public void addCreateTs( final Collection in )  { colCreateTs.addAll( in); }
    public Collection getCreateTsParams()            { return colCreateTs; }

    public void setOpUpdateUserId( final FilterBeanOp op )           { opUpdateUserId = op; }
    public FilterBeanOp getOpUpdateUserId()                          { return opUpdateUserId; }
    public void addUpdateUserId( final Long in )      { colUpdateUserId.add( in); }
    public void addUpdateUserId( final Collection in )     { colUpdateUserId.addAll( in); }
    public Collection getUpdateUserIdParams()        { return colUpdateUserId; }

    /**
     * The update-timestamp column mirrors the creation-timestamp one: EzDate elements, an IS_EQUAL
     * default, and cleared together with its operator in resetOps.
     */
    public void setOpUpdateTs( final FilterBeanOp op )               { opUpdateTs = op; }
    public FilterBeanOp getOpUpdateTs()                              { return opUpdateTs; }
    public void addUpdateTs( final EzDate in )        { colUpdateTs.add( in); }
    public void addUpdateTs( final Collection in )     { colUpdateTs.addAll( in); }
    public Collection getUpdateTsParams()            { return colUpdateTs; }

    /**
     * The buyer-name, external-id text and status-code columns collect String values. Nothing here
     * trims, validates or rejects empty strings; each string is appended exactly as passed.
     */
    public void setOpBuyerNm( final FilterBeanOp op )                { opBuyerNm = op; }
    public FilterBeanOp getOpBuyerNm()                               { return opBuyerNm; }
    public void addBuyerNm( final String in )            { colBuyerNm.add( in); }
    public void addBuyerNm( final Collection in )      { colBuyerNm.addAll( in); }
    public Collection getBuyerNmParams()            { return colBuyerNm; }

    public void setOpExBuyerIdTx( final FilterBeanOp op )            { opExBuyerIdTx = op; }
    public FilterBeanOp getOpExBuyerIdTx()                           { return opExBuyerIdTx; }
    public void addExBuyerIdTx( final String in )        { colExBuyerIdTx.add( in); }
    public void addExBuyerIdTx( final Collection in )      { colExBuyerIdTx.addAll( in); }
    public Collection getExBuyerIdTxParams()        { return colExBuyerIdTx; }

    /**
     * The status-code column works like the two text columns above it. Repeated codes are kept, so
     * adding the same code twice yields two identical entries.
     */
    public void setOpStatusCd( final FilterBeanOp op )               { opStatusCd = op; }
    public FilterBeanOp getOpStatusCd()                              { return opStatusCd; }
    public void addStatusCd( final String in )           { colStatusCd.add( in); }
    public void addStatusCd( final Collection in )     { colStatusCd.addAll( in); }
    public Collection getStatusCdParams()           { return colStatusCd; }

    /**
     * The first of twenty-two flag columns, all with Yn names, whose single add overload takes a
     * Boolean. Boolean.TRUE, Boolean.FALSE and null can all be stored, so a list may hold up to
     * three distinct values, or more with duplicates.
     */
    public void setOpReceiptEnabledYn( final FilterBeanOp op )       { opReceiptEnabledYn = op; }
    public FilterBeanOp getOpReceiptEnabledYn()                      { return opReceiptEnabledYn; }
    public void addReceiptEnabledYn( final Boolean in )  { colReceiptEnabledYn.add( in); }
    public void addReceiptEnabledYn( final Collection in )    { colReceiptEnabledYn.addAll( in); }
    public Collection getReceiptEnabledYnParams()    { return colReceiptEnabledYn; }

    /**
     * The supplier-limit and password-expiry-days columns take Long values. The operator is
     * returned exactly as set, and nothing here checks that the chosen FilterBeanOp fits a numeric
     * column.
     */
    public void setOpSupplierLimitNo( final FilterBeanOp op )        { opSupplierLimitNo = op; }
    public FilterBeanOp getOpSupplierLimitNo()                       { return opSupplierLimitNo; }
    public void addSupplierLimitNo( final Long in )   { colSupplierLimitNo.add( in); }
    public void addSupplierLimitNo( final Collection in )   { colSupplierLimitNo.addAll( in); }
    public Collection getSupplierLimitNoParams()     { return colSupplierLimitNo; }

    public void setOpPsswdExpDaysNo( final FilterBeanOp op )         { opPsswdExpDaysNo = op; }
    public FilterBeanOp getOpPsswdExpDaysNo()                        { return opPsswdExpDaysNo; }
    public void addPsswdExpDaysNo( final Long in )    { colPsswdExpDaysNo.add( in); }
    public void addPsswdExpDaysNo( final Collection in )    { colPsswdExpDaysNo.addAll( in); }
    public Collection getPsswdExpDaysNoParams()      { return colPsswdExpDaysNo; }

    /**
     * From this column on, every remaining column is a Boolean flag following the receipt-flag
     * pattern: a Boolean add, a Collection add, a live Params getter and an IS_EQUAL default.
     */
    public void setOpAetcEnabledYn( final FilterBeanOp op )          { opAetcEnabledYn = op; }
    public FilterBeanOp getOpAetcEnabledYn()                         { return opAetcEnabledYn; }
    public void addAetcEnabledYn( final Boolean in )     { colAetcEnabledYn.add( in); }
    public void addAetcEnabledYn( final Collection in )       { colAetcEnabledYn.addAll( in); }
    public Collection getAetcEnabledYnParams()       { return colAetcEnabledYn; }

    public void setOpMetricsEnabledYn( final FilterBeanOp op )       { opMetricsEnabledYn = op; }
    public FilterBeanOp getOpMetricsEnabledYn()                      { return opMetricsEnabledYn; }
    public void addMetricsEnabledYn( final Boolean in )  { colMetricsEnabledYn.add( in); }
    public void addMetricsEnabledYn( final Collection in )    { colMetricsEnabledYn.addAll( in); }
    public Collection getMetricsEnabledYnParams()    { return colMetricsEnabledYn; }

    public void setOpPpmEnabledYn( final FilterBeanOp op )           { opPpmEnabledYn = op; }
    public FilterBeanOp getOpPpmEnabledYn()                          { return opPpmEnabledYn; }
    public void addPpmEnabledYn( final Boolean in )      { colPpmEnabledYn.add( in); }
    public void addPpmEnabledYn( final Collection in )        { colPpmEnabledYn.addAll( in); }
    public Collection getPpmEnabledYnParams()        { return colPpmEnabledYn; }

    public void setOpVanEnabledYn( final FilterBeanOp op )           { opVanEnabledYn = op; }
    public FilterBeanOp getOpVanEnabledYn()                          { return opVanEnabledYn; }
    public void addVanEnabledYn( final Boolean in )      { colVanEnabledYn.add( in); }
    public void addVanEnabledYn( final Collection in )        { colVanEnabledYn.addAll( in); }
    public Collection getVanEnabledYnParams()        { return colVanEnabledYn; }

    public void setOpPfEnabledYn( final FilterBeanOp op )            { opPfEnabledYn = op; }
    public FilterBeanOp getOpPfEnabledYn()                           { return opPfEnabledYn; }
    public void addPfEnabledYn( final Boolean in )       { colPfEnabledYn.add( in); }
    public void addPfEnabledYn( final Collection in )         { colPfEnabledYn.addAll( in); }
    public Collection getPfEnabledYnParams()         { return colPfEnabledYn; }

    public void setOpKanbanEnabledYn( final FilterBeanOp op )        { opKanbanEnabledYn = op; }
    public FilterBeanOp getOpKanbanEnabledYn()                       { return opKanbanEnabledYn; }
    public void addKanbanEnabledYn( final Boolean in )   { colKanbanEnabledYn.add( in); }
    public void addKanbanEnabledYn( final Collection in )     { colKanbanEnabledYn.addAll( in); }
    public Collection getKanbanEnabledYnParams()     { return colKanbanEnabledYn; }

    /**
     * The self-billing flag follows the same pattern. Its operator and list are independent of
     * every other flag, so setting one flag's operator never affects another's.
     */
    public void setOpSelfBillingEnabledYn( final FilterBeanOp op )   { opSelfBillingEnabledYn = op; }
    public FilterBeanOp getOpSelfBillingEnabledYn()                  { return opSelfBillingEnabledYn; }
    public void addSelfBillingEnabledYn( final Boolean in ) { colSelfBillingEnabledYn.add( in); }
    public void addSelfBillingEnabledYn( final Collection in )   { colSelfBillingEnabledYn.addAll( in); }
    public Collection getSelfBillingEnabledYnParams() { return colSelfBillingEnabledYn; }

    public void setOpMiscInvoiceEnabledYn( final FilterBeanOp op )   { opMiscInvoiceEnabledYn = op; }
    public FilterBeanOp getOpMiscInvoiceEnabledYn()                  { return opMiscInvoiceEnabledYn; }
    public void addMiscInvoiceEnabledYn( final Boolean in ) { colMiscInvoiceEnabledYn.add( in); }
    public void addMiscInvoiceEnabledYn( final Collection in )   { colMiscInvoiceEnabledYn.addAll( in); }
    public Collection getMiscInvoiceEnabledYnParams() { return colMiscInvoiceEnabledYn; }

    /**
     * The remittance flag keeps the same four-accessor shape. A Collection passed to the bulk add
     * may mix Boolean and non-Boolean elements, since the raw list does not check.
     */
    public void setOpRemittanceEnabledYn( final FilterBeanOp op )    { opRemittanceEnabledYn = op; }
    public FilterBeanOp getOpRemittanceEnabledYn()                   { return opRemittanceEnabledYn; }
    public void addRemittanceEnabledYn( final Boolean in )   { colRemittanceEnabledYn.add( in); }
    public void addRemittanceEnabledYn( final Collection in )      { colRemittanceEnabledYn.addAll( in); }
    public Collection getRemittanceEnabledYnParams()      { return colRemittanceEnabledYn; }

    public void setOpSmiEnabledYn( final FilterBeanOp op )           { opSmiEnabledYn = op; }
    public FilterBeanOp getOpSmiEnabledYn()                          { return opSmiEnabledYn; }
    public void addSmiEnabledYn( final Boolean in )      { colSmiEnabledYn.add( in); }
    public void addSmiEnabledYn( final Collection in )        { colSmiEnabledYn.addAll( in); }
    public Collection getSmiEnabledYnParams()        { return colSmiEnabledYn; }

    public void setOpDprEnabledYn( final FilterBeanOp op )           { opDprEnabledYn = op; }
    public FilterBeanOp getOpDprEnabledYn()                          { return opDprEnabledYn; }
    public void addDprEnabledYn( final Boolean in )      { colDprEnabledYn.add( in); }
    public void addDprEnabledYn( final Collection in )        { colDprEnabledYn.addAll( in); }
    public Collection getDprEnabledYnParams()        { return colDprEnabledYn; }

    public void setOpDmnEnabledYn( final FilterBeanOp op )           { opDmnEnabledYn = op; }
    public FilterBeanOp getOpDmnEnabledYn()                          { return opDmnEnabledYn; }
    public void addDmnEnabledYn( final Boolean in )      { colDmnEnabledYn.add( in); }
    public void addDmnEnabledYn( final Collection in )        { colDmnEnabledYn.addAll( in); }
    public Collection getDmnEnabledYnParams()        { return colDmnEnabledYn; }

    public void setOpPpapEnabledYn( final FilterBeanOp op )          { opPpapEnabledYn = op; }
    public FilterBeanOp getOpPpapEnabledYn()                         { return opPpapEnabledYn; }
    public void addPpapEnabledYn( final Boolean in )     { colPpapEnabledYn.add( in); }
    public void addPpapEnabledYn( final Collection in )       { colPpapEnabledYn.addAll( in); }
    public Collection getPpapEnabledYnParams()       { return colPpapEnabledYn; }

    public void setOpGttEnabledYn( final FilterBeanOp op )           { opGttEnabledYn = op; }
    public FilterBeanOp getOpGttEnabledYn()                          { return opGttEnabledYn; }
    public void addGttEnabledYn( final Boolean in )      { colGttEnabledYn.add( in); }
    public void addGttEnabledYn( final Collection in )        { colGttEnabledYn.addAll( in); }
    public Collection getGttEnabledYnParams()        { return colGttEnabledYn; }

    /**
     * The outside-processing flag drops the word Enabled from its name but is otherwise built
     * exactly like the other Boolean flags, in both resetOps and toString.
     */
    public void setOpOutsideProcessingYn( final FilterBeanOp op )    { opOutsideProcessingYn = op; }
    public FilterBeanOp getOpOutsideProcessingYn()                   { return opOutsideProcessingYn; }
    public void addOutsideProcessingYn( final Boolean in )  { colOutsideProcessingYn.add( in); }
    public void addOutsideProcessingYn( final Collection in )    { colOutsideProcessingYn.addAll( in); }
    public Collection getOutsideProcessingYnParams()  { return colOutsideProcessingYn; }

    public void setOpDpoEnabledYn( final FilterBeanOp op )           { opDpoEnabledYn = op; }
    public FilterBeanOp getOpDpoEnabledYn()                          { return opDpoEnabledYn; }
    public void addDpoEnabledYn( final Boolean in )      { colDpoEnabledYn.add( in); }
    public void addDpoEnabledYn( final Collection in )        { colDpoEnabledYn.addAll( in); }
    public Collection getDpoEnabledYnParams()        { return colDpoEnabledYn; }

    public void setOpBpoEnabledYn( final FilterBeanOp op )           { opBpoEnabledYn = op; }
    public FilterBeanOp getOpBpoEnabledYn()                          { return opBpoEnabledYn; }
    public void addBpoEnabledYn( final Boolean in )      { colBpoEnabledYn.add( in); }
    public void addBpoEnabledYn( final Collection in )        { colBpoEnabledYn.addAll( in); }
    public Collection getBpoEnabledYnParams()        { return colBpoEnabledYn; }

    public void setOpPpoEnabledYn( final FilterBeanOp op )           { opPpoEnabledYn = op; }
    public FilterBeanOp getOpPpoEnabledYn()                          { return opPpoEnabledYn; }
    public void addPpoEnabledYn( final Boolean in )      { colPpoEnabledYn.add( in); }
    public void addPpoEnabledYn( final Collection in )        { colPpoEnabledYn.addAll( in); }
    public Collection getPpoEnabledYnParams()        { return colPpoEnabledYn; }

    /**
     * The release, shipping and invoice flags close the list of columns. Their order here matches
     * the order of their blocks in resetOps and toString.
     */
    public void setOpReleaseEnabledYn( final FilterBeanOp op )       { opReleaseEnabledYn = op; }
    public FilterBeanOp getOpReleaseEnabledYn()                      { return opReleaseEnabledYn; }
    public void addReleaseEnabledYn( final Boolean in )  { colReleaseEnabledYn.add( in); }
    public void addReleaseEnabledYn( final Collection in )    { colReleaseEnabledYn.addAll( in); }
    public Collection getReleaseEnabledYnParams()    { return colReleaseEnabledYn; }

    public void setOpShippingEnabledYn( final FilterBeanOp op )      { opShippingEnabledYn = op; }
    public FilterBeanOp getOpShippingEnabledYn()                     { return opShippingEnabledYn; }
    public void addShippingEnabledYn( final Boolean in ) { colShippingEnabledYn.add( in); }
    public void addShippingEnabledYn( final Collection in )   { colShippingEnabledYn.addAll( in); }
    public Collection getShippingEnabledYnParams()   { return colShippingEnabledYn; }

    /**
     * The last column in the class. Any new column would follow it here, with matching lines added
     * at the end of resetOps and toString.
     */
    public void setOpInvoiceEnabledYn( final FilterBeanOp op )       { opInvoiceEnabledYn = op; }
    public FilterBeanOp getOpInvoiceEnabledYn()                      { return opInvoiceEnabledYn; }
    public void addInvoiceEnabledYn( final Boolean in )  { colInvoiceEnabledYn.add( in); }
    public void addInvoiceEnabledYn( final Collection in )    { colInvoiceEnabledYn.addAll( in); }
    public Collection getInvoiceEnabledYnParams()    { return colInvoiceEnabledYn; }

//===========================================================================
// Support
    public void resetOps()
    {
        // Restores all thirty-four operator and list pairs to the state a new instance starts
        // with. Each operator goes back to IS_EQUAL and each list is cleared in place rather than
        // replaced. Example: after setOpBuyerNm(FilterBeanOp.IS_NULL) and addBuyerNm("a"), this
        // leaves getOpBuyerNm() returning IS_EQUAL and getBuyerNmParams() empty. The inherited
        // fields that toString tests, such as EzBuyerId, are not touched, so toString can still
        // report columns after a reset.
        opEzBuyerId = FilterBeanOp.IS_EQUAL;
        colEzBuyerId.clear();
        opEzRecordStatusId = FilterBeanOp.IS_EQUAL;
        colEzRecordStatusId.clear();
        opEzAddressId = FilterBeanOp.IS_EQUAL;
        colEzAddressId.clear();
        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear();
        // The timestamp pairs are reset exactly like the id pairs. Any EzDate objects held in the
        // list are simply dropped from it, not modified.
        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear();
        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear();
        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear();
        opBuyerNm = FilterBeanOp.IS_EQUAL;
        colBuyerNm.clear();
        opExBuyerIdTx = FilterBeanOp.IS_EQUAL;
        colExBuyerIdTx.clear();
        opStatusCd = FilterBeanOp.IS_EQUAL;
        colStatusCd.clear();
        // From here on, the Boolean flag pairs are reset in the same order they are declared.
        opReceiptEnabledYn = FilterBeanOp.IS_EQUAL;
        colReceiptEnabledYn.clear();
        opSupplierLimitNo = FilterBeanOp.IS_EQUAL;
        colSupplierLimitNo.clear();
        opPsswdExpDaysNo = FilterBeanOp.IS_EQUAL;
        colPsswdExpDaysNo.clear();
        opAetcEnabledYn = FilterBeanOp.IS_EQUAL;
        colAetcEnabledYn.clear();
        opMetricsEnabledYn = FilterBeanOp.IS_EQUAL;
        colMetricsEnabledYn.clear();
        opPpmEnabledYn = FilterBeanOp.IS_EQUAL;
        colPpmEnabledYn.clear();
        opVanEnabledYn = FilterBeanOp.IS_EQUAL;
        colVanEnabledYn.clear();
        opPfEnabledYn = FilterBeanOp.IS_EQUAL;
        colPfEnabledYn.clear();
        opKanbanEnabledYn = FilterBeanOp.IS_EQUAL;
        colKanbanEnabledYn.clear();
        opSelfBillingEnabledYn = FilterBeanOp.IS_EQUAL;
        colSelfBillingEnabledYn.clear();
        opMiscInvoiceEnabledYn = FilterBeanOp.IS_EQUAL;
        colMiscInvoiceEnabledYn.clear();
        opRemittanceEnabledYn = FilterBeanOp.IS_EQUAL;
        colRemittanceEnabledYn.clear();
        opSmiEnabledYn = FilterBeanOp.IS_EQUAL;
        colSmiEnabledYn.clear();
        opDprEnabledYn = FilterBeanOp.IS_EQUAL;
        colDprEnabledYn.clear();
        opDmnEnabledYn = FilterBeanOp.IS_EQUAL;
        colDmnEnabledYn.clear();
        opPpapEnabledYn = FilterBeanOp.IS_EQUAL;
        colPpapEnabledYn.clear();
        opGttEnabledYn = FilterBeanOp.IS_EQUAL;
        colGttEnabledYn.clear();
        opOutsideProcessingYn = FilterBeanOp.IS_EQUAL;
        colOutsideProcessingYn.clear();
        opDpoEnabledYn = FilterBeanOp.IS_EQUAL;
        colDpoEnabledYn.clear();
        opBpoEnabledYn = FilterBeanOp.IS_EQUAL;
        colBpoEnabledYn.clear();
        opPpoEnabledYn = FilterBeanOp.IS_EQUAL;
        colPpoEnabledYn.clear();
        opReleaseEnabledYn = FilterBeanOp.IS_EQUAL;
        colReleaseEnabledYn.clear();
        opShippingEnabledYn = FilterBeanOp.IS_EQUAL;
        colShippingEnabledYn.clear();
        // The final pair. Missing a pair here would let one column's operator or values leak into
        // the next use of a reused instance.
        opInvoiceEnabledYn = FilterBeanOp.IS_EQUAL;
        colInvoiceEnabledYn.clear();
    }

    /**
     * Builds a one-line description by walking the columns in declaration order. A column is
     * included when its inherited value is set or when its operator is IS_NULL or IS_NOT_NULL. The
     * parameter lists are never read, so values added through the add methods do not appear here.
     */
    public String toString()
    {
        // Everything is appended to one buffer. Each reported column adds the text
        // Name=[value];op=[operator name] followed by a comma and a space.
        final StringBuffer sb = new StringBuffer( "EzBuyer filter:");

        // EzBuyerId is the only column tested against -1L instead of null, so in this method -1
        // marks it as unset. Any other value, or an IS_NULL or IS_NOT_NULL operator even while it
        // is -1, puts the column in the output.
        if((EzBuyerId != -1L) || opEzBuyerId.equals( FilterBeanOp.IS_NULL) || opEzBuyerId.equals( FilterBeanOp.IS_NOT_NULL))
        {
            // The test above reads the inherited field directly, while the value printed here
            // comes through the inherited getter.
            sb.append( "EzBuyerId=[")
            .append( getEzBuyerId())
            .append( "];op=[")
            .append( opEzBuyerId.getOpName())
            .append( "], ");
        }
        // For every reference-typed column, a null inherited value means unset. The IS_NULL and
        // IS_NOT_NULL operators still force the column into the text, and then the value part
        // shows whatever getEzRecordStatusId returns for an unset field.
        if((EzRecordStatusId != null) || opEzRecordStatusId.equals( FilterBeanOp.IS_NULL) || opEzRecordStatusId.equals( FilterBeanOp.IS_NOT_NULL))
        {
            sb.append( "EzRecordStatusId=[")
            .append( getEzRecordStatusId())
            .append( "];op=[")
            .append( opEzRecordStatusId.getOpName())
            .append( "], ");
        }
        if((EzAddressId != null) || opEzAddressId.equals( FilterBeanOp.IS_NULL) || opEzAddressId.equals( FilterBeanOp.IS_NOT_NULL))
        {
            sb.append( "EzAddressId=[")
            .append( getEzAddressId())
            .append( "];op=[")
            .append( opEzAddressId.getOpName())
            .append( "], ");
        }
        if((CreateUserId != null) || opCreateUserId.equals( FilterBeanOp.IS_NULL) || opCreateUserId.equals( FilterBeanOp.IS_NOT_NULL))
        {
            sb.append( "CreateUserId=[")
            .append( getCreateUserId())
            .append( "];op=[")
            .append( opCreateUserId.getOpName())
            .append( "], ");
        }
        // Whatever type getCreateTs returns is rendered by the matching StringBuffer.append
        // overload. A null reference appears as the text null.
        if((CreateTs != null) || opCreateTs.equals( FilterBeanOp.IS_NULL) || opCreateTs.equals( FilterBeanOp.IS_NOT_NULL))
        {
            sb.append( "CreateTs=[")
            .append( getCreateTs())
            .append( "];op=[")
            .append( opCreateTs.getOpName())
            .append( "], ");
        }
        if((UpdateUserId != null) || opUpdateUserId.equals( FilterBeanOp.IS_NULL) || opUpdateUserId.equals( FilterBeanOp.IS_NOT_NULL))
        {
            sb.append( "UpdateUserId=[")
            .append( getUpdateUserId())
            .append( "];op=[")
            .append( opUpdateUserId.getOpName())
            .append( "], ");
        }
        if((UpdateTs != null) || opUpdateTs.equals( FilterBeanOp.IS_NULL) || opUpdateTs.equals( FilterBeanOp.IS_NOT_NULL))
        {
            sb.append( "UpdateTs=[")
            .append( getUpdateTs())
            .append( "];op=[")
            .append( opUpdateTs.getOpName())
            .append( "], ");
        }
        // String columns are printed as-is between the brackets. An empty name produces BuyerNm=[]
        // and still counts as set, because only null is treated as unset.
        if((BuyerNm != null) || opBuyerNm.equals( FilterBeanOp.IS_NULL) || opBuyerNm.equals( FilterBeanOp.IS_NOT_NULL))
        {
            sb.append( "BuyerNm=[")
            .append( getBuyerNm())
            .append( "];op=[")
            .append( opBuyerNm.getOpName())
            .append( "], ");
        }
        if((ExBuyerIdTx != null) || opExBuyerIdTx.equals( FilterBeanOp.IS_NULL) || opExBuyerIdTx.equals( FilterBeanOp.IS_NOT_NULL))
        {
            sb.append( "ExBuyerIdTx=[")
            .append( getExBuyerIdTx())
            .append( "];op=[")
            .append( opExBuyerIdTx.getOpName())
            .append( "], ");
        }
        if((StatusCd != null) || opStatusCd.equals( FilterBeanOp.IS_NULL) || opStatusCd.equals( FilterBeanOp.IS_NOT_NULL))
        {
            sb.append( "StatusCd=[")
            .append( getStatusCd())
            .append( "];op=[")
            .append( opStatusCd.getOpName())
            .append( "], ");
        }
        // For the Boolean flags, a FALSE value is non-null and therefore reported. Only a null
        // flag with an IS_EQUAL operator, or any operator other than IS_NULL and IS_NOT_NULL, is
        // left out.
        if((ReceiptEnabledYn != null) || opReceiptEnabledYn.equals( FilterBeanOp.IS_NULL) || opReceiptEnabledYn.equals( FilterBeanOp.IS_NOT_NULL))
        {
            sb.append( "ReceiptEnabledYn=[")
            .append( getReceiptEnabledYn())
            .append( "];op=[")
            .append( opReceiptEnabledYn.getOpName())
            .append( "], ");
        }
        // The numeric columns use the same null test as the ids. A zero limit is non-null and is
        // reported.
        if((SupplierLimitNo != null) || opSupplierLimitNo.equals( FilterBeanOp.IS_NULL) || opSupplierLimitNo.equals( FilterBeanOp.IS_NOT_NULL))
        {
            sb.append( "SupplierLimitNo=[")
            .append( getSupplierLimitNo())
            .append( "];op=[")
            .append( opSupplierLimitNo.getOpName())
            .append( "], ");
        }
        if((PsswdExpDaysNo != null) || opPsswdExpDaysNo.equals( FilterBeanOp.IS_NULL) || opPsswdExpDaysNo.equals( FilterBeanOp.IS_NOT_NULL))
        {
            sb.append( "PsswdExpDaysNo=[")
            .append( getPsswdExpDaysNo())
            .append( "];op=[")
            .append( opPsswdExpDaysNo.getOpName())
            .append( "], ");
        }
        if((AetcEnabledYn != null) || opAetcEnabledYn.equals( FilterBeanOp.IS_NULL) || opAetcEnabledYn.equals( FilterBeanOp.IS_NOT_NULL))
        {
            sb.append( "AetcEnabledYn=[")
            .append( getAetcEnabledYn())
            .append( "];op=[")
            .append( opAetcEnabledYn.getOpName())
            .append( "], ");
        }
        if((MetricsEnabledYn != null) || opMetricsEnabledYn.equals( FilterBeanOp.IS_NULL) || opMetricsEnabledYn.equals( FilterBeanOp.IS_NOT_NULL))
        {
            sb.append( "MetricsEnabledYn=[")
            .append( getMetricsEnabledYn())
            .append( "];op=[")
            .append( opMetricsEnabledYn.getOpName())
            .append( "], ");
        }
        if((PpmEnabledYn != null) || opPpmEnabledYn.equals( FilterBeanOp.IS_NULL) || opPpmEnabledYn.equals( FilterBeanOp.IS_NOT_NULL))
        {
            sb.append( "PpmEnabledYn=[")
            .append( getPpmEnabledYn())
            .append( "];op=[")
            .append( opPpmEnabledYn.getOpName())
            .append( "], ");
        }
        if((VanEnabledYn != null) || opVanEnabledYn.equals( FilterBeanOp.IS_NULL) || opVanEnabledYn.equals( FilterBeanOp.IS_NOT_NULL))
        {
            sb.append( "VanEnabledYn=[")
            .append( getVanEnabledYn())
            .append( "];op=[")
            .append( opVanEnabledYn.getOpName())
            .append( "], ");
        }
        if((PfEnabledYn != null) || opPfEnabledYn.equals( FilterBeanOp.IS_NULL) || opPfEnabledYn.equals( FilterBeanOp.IS_NOT_NULL))
        {
            sb.append( "PfEnabledYn=[")
            .append( getPfEnabledYn())
            .append( "];op=[")
            .append( opPfEnabledYn.getOpName())
            .append( "], ");
        }
        if((KanbanEnabledYn != null) || opKanbanEnabledYn.equals( FilterBeanOp.IS_NULL) || opKanbanEnabledYn.equals( FilterBeanOp.IS_NOT_NULL))
        {
            sb.append( "KanbanEnabledYn=[")
            .append( getKanbanEnabledYn())
            .append( "];op=[")
            .append( opKanbanEnabledYn.getOpName())
            .append( "], ");
        }
        if((SelfBillingEnabledYn != null) || opSelfBillingEnabledYn.equals( FilterBeanOp.IS_NULL) || opSelfBillingEnabledYn.equals( FilterBeanOp.IS_NOT_NULL))
        {
            sb.append( "SelfBillingEnabledYn=[")
            .append( getSelfBillingEnabledYn())
            .append( "];op=[")
            .append( opSelfBillingEnabledYn.getOpName())
            .append( "], ");
        }
        if((MiscInvoiceEnabledYn != null) || opMiscInvoiceEnabledYn.equals( FilterBeanOp.IS_NULL) || opMiscInvoiceEnabledYn.equals( FilterBeanOp.IS_NOT_NULL))
        {
            sb.append( "MiscInvoiceEnabledYn=[")
            .append( getMiscInvoiceEnabledYn())
            .append( "];op=[")
            .append( opMiscInvoiceEnabledYn.getOpName())
            .append( "], ");
        }
        if((RemittanceEnabledYn != null) || opRemittanceEnabledYn.equals( FilterBeanOp.IS_NULL) || opRemittanceEnabledYn.equals( FilterBeanOp.IS_NOT_NULL))
        {
            sb.append( "RemittanceEnabledYn=[")
            .append( getRemittanceEnabledYn())
            .append( "];op=[")
            .append( opRemittanceEnabledYn.getOpName())
            .append( "], ");
        }
        if((SmiEnabledYn != null) || opSmiEnabledYn.equals( FilterBeanOp.IS_NULL) || opSmiEnabledYn.equals( FilterBeanOp.IS_NOT_NULL))
        {
            sb.append( "SmiEnabledYn=[")
            .append( getSmiEnabledYn())
            .append( "];op=[")
            .append( opSmiEnabledYn.getOpName())
            .append( "], ");
        }
        if((DprEnabledYn != null) || opDprEnabledYn.equals( FilterBeanOp.IS_NULL) || opDprEnabledYn.equals( FilterBeanOp.IS_NOT_NULL))
        {
            sb.append( "DprEnabledYn=[")
            .append( getDprEnabledYn())
            .append( "];op=[")
            .append( opDprEnabledYn.getOpName())
            .append( "], ");
        }
        if((DmnEnabledYn != null) || opDmnEnabledYn.equals( FilterBeanOp.IS_NULL) || opDmnEnabledYn.equals( FilterBeanOp.IS_NOT_NULL))
        {
            sb.append( "DmnEnabledYn=[")
            .append( getDmnEnabledYn())
            .append( "];op=[")
            .append( opDmnEnabledYn.getOpName())
            .append( "], ");
        }
        if((PpapEnabledYn != null) || opPpapEnabledYn.equals( FilterBeanOp.IS_NULL) || opPpapEnabledYn.equals( FilterBeanOp.IS_NOT_NULL))
        {
            sb.append( "PpapEnabledYn=[")
            .append( getPpapEnabledYn())
            .append( "];op=[")
            .append( opPpapEnabledYn.getOpName())
            .append( "], ");
        }
        if((GttEnabledYn != null) || opGttEnabledYn.equals( FilterBeanOp.IS_NULL) || opGttEnabledYn.equals( FilterBeanOp.IS_NOT_NULL))
        {
            sb.append( "GttEnabledYn=[")
            .append( getGttEnabledYn())
            .append( "];op=[")
            .append( opGttEnabledYn.getOpName())
            .append( "], ");
        }
        // The outside-processing block uses the same three-way test as every flag block around it.
        if((OutsideProcessingYn != null) || opOutsideProcessingYn.equals( FilterBeanOp.IS_NULL) || opOutsideProcessingYn.equals( FilterBeanOp.IS_NOT_NULL))
        {
            sb.append( "OutsideProcessingYn=[")
            .append( getOutsideProcessingYn())
            .append( "];op=[")
            .append( opOutsideProcessingYn.getOpName())
            .append( "], ");
        }
        if((DpoEnabledYn != null) || opDpoEnabledYn.equals( FilterBeanOp.IS_NULL) || opDpoEnabledYn.equals( FilterBeanOp.IS_NOT_NULL))
        {
            sb.append( "DpoEnabledYn=[")
            .append( getDpoEnabledYn())
            .append( "];op=[")
            .append( opDpoEnabledYn.getOpName())
            .append( "], ");
        }
        if((BpoEnabledYn != null) || opBpoEnabledYn.equals( FilterBeanOp.IS_NULL) || opBpoEnabledYn.equals( FilterBeanOp.IS_NOT_NULL))
        {
            sb.append( "BpoEnabledYn=[")
            .append( getBpoEnabledYn())
            .append( "];op=[")
            .append( opBpoEnabledYn.getOpName())
            .append( "], ");
        }
        if((PpoEnabledYn != null) || opPpoEnabledYn.equals( FilterBeanOp.IS_NULL) || opPpoEnabledYn.equals( FilterBeanOp.IS_NOT_NULL))
        {
            sb.append( "PpoEnabledYn=[")
            .append( getPpoEnabledYn())
            .append( "];op=[")
            .append( opPpoEnabledYn.getOpName())
            .append( "], ");
        }
        if((ReleaseEnabledYn != null) || opReleaseEnabledYn.equals( FilterBeanOp.IS_NULL) || opReleaseEnabledYn.equals( FilterBeanOp.IS_NOT_NULL))
        {
            sb.append( "ReleaseEnabledYn=[")
            .append( getReleaseEnabledYn())
            .append( "];op=[")
            .append( opReleaseEnabledYn.getOpName())
            .append( "], ");
        }
        if((ShippingEnabledYn != null) || opShippingEnabledYn.equals( FilterBeanOp.IS_NULL) || opShippingEnabledYn.equals( FilterBeanOp.IS_NOT_NULL))
        {
            sb.append( "ShippingEnabledYn=[")
            .append( getShippingEnabledYn())
            .append( "];op=[")
            .append( opShippingEnabledYn.getOpName())
            .append( "], ");
        }
        // The last column block. A column added to the class needs its own block here, or it will
        // be missing from the description.
        if((InvoiceEnabledYn != null) || opInvoiceEnabledYn.equals( FilterBeanOp.IS_NULL) || opInvoiceEnabledYn.equals( FilterBeanOp.IS_NOT_NULL))
        {
            sb.append( "InvoiceEnabledYn=[")
            .append( getInvoiceEnabledYn())
            .append( "];op=[")
            .append( opInvoiceEnabledYn.getOpName())
            .append( "], ");
        }

        // The closing period comes straight after the last separator. With only the buyer-id block
        // emitted, the result reads EzBuyer filter:EzBuyerId=[v];op=[n], . where v and n are the
        // getter value and operator name. With no block emitted, it reads EzBuyer filter:.
        // exactly.
        sb.append( '.');

        return sb.toString();
    }

    /**
     * Delegates entirely to the superclass, so the operators and parameter lists held here play no
     * part in equality. Two filters with different criteria compare equal whenever the superclass
     * says so.
     */
    public boolean equals( Object obj)
    {
        return super.equals( obj);
    }

    /**
     * Delegates the same way as equals, so objects that equals treats as equal also get the same
     * hash code. Changing one of the two methods without the other would break that pairing in
     * hashed collections.
     */
    public int hashCode()
    {
        return super.hashCode();
    }
}
