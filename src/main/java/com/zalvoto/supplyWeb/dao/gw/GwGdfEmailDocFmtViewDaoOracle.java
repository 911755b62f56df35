/*
 * Supplies the Oracle SQL text that the inherited DAO logic uses to read a flattened view of email
 * document-format settings. Each row joins a contact info, a user contact, an email doc format,
 * its doc format, and that doc format's document type and file format. selectFrom wraps the join
 * in an inline view named x, selects 26 aliased columns from it, and then appends the inherited
 * lock strategy. selectCount wraps the same join in count('1'). The two inner queries carry the
 * same text and must be edited together, or counts will stop matching the rows selectFrom returns.
 */
package com.zalvoto.supplyWeb.dao.gw;

/**
 * Oracle DAO for the view that joins the EZ_CONTACT_INFO, EZ_USER_CONTACT, GW_EMAIL_DOC_FMT, GW_DOC_FMT,
 * GW_DOCUMENT_TYPE and GW_FILE_FMT records.
 */
public class GwGdfEmailDocFmtViewDaoOracle extends GwGdfEmailDocFmtViewDaoImpl {

    // generate a SELECT statement based on the columns in an resultSet for this class
    protected StringBuffer selectFrom() {
        // The outer list names the inline view's output columns, and each must match an alias or
        // bare column name in the inner select. For example, GEDF_AUTO_NOTIFY_YN comes from
        // gedf.auto_notify_yn as gedf_auto_notify_yn, while DEMAND_YN matches the unaliased
        // gdt.demand_yn.
        StringBuffer sfrom = new StringBuffer("select EZ_CONTACT_INFO_ID,EZ_USER_CONTACT_ID,GW_EMAIL_DOC_FMT_ID," +
                                              "GW_DOC_FMT_ID,GW_DOCUMENT_TYPE_ID,GW_FILE_FMT_ID,EZ_BUYER_ID," +
                                              "EZ_SUPPLIER_ID,CONTACT_INFO_TX,GEDF_AUTO_NOTIFY_YN,GEDF_ATTACHMENT_YN," +
                                              "GEDF_NOTIFY_SUCCESS_STATUS_YN,GEDF_NOTIFY_FAILURE_STATUS_YN," +
                                              "GEDF_NOTIFICATION_EFFECT_DATE,GDT_DOCUMENT_TYPE_NM_TCD," +
                                              "GDT_DOCUMENT_TYPE_SN,GDT_REGENERATABLE_YN,GDT_IMPORTABLE_YN," +
                                              "GDT_BUYER_EXPORTABLE_YN,GDT_SELLER_EXPORTABLE_YN," +
                                              "GDT_MAPPABLE_YN,GDT_DISPLAYABLE_YN,GDT_SCHEDULABLE_YN,DEMAND_YN,GFF_FILE_FORMAT_CD,GFF_FILE_FORMAT_NM_TCD");
        sfrom.append(" from (");
        // The gedf_, gdt_ and gff_ prefixes on the inner aliases keep column names unique across
        // the joined tables. Some literals split a qualified name across the + join, such as uc +
        // .EZ_BUYER_ID and gdt. + importable_yn, so any reflow must keep those pieces adjacent.
        sfrom.append("select ci.ez_contact_info_id, uc.ez_user_contact_id, gedf.gw_email_doc_fmt_id as gw_email_doc_fmt_id, gdf.gw_doc_fmt_id as gw_doc_fmt_id, gdt.gw_document_type_id as gw_document_type_id, gff.gw_file_fmt_id as gw_file_fmt_id, uc" +
                             ".EZ_BUYER_ID, uc.EZ_SUPPLIER_ID, ci.contact_info_tx, gedf.auto_notify_yn as gedf_auto_notify_yn, gedf.attachment_yn as gedf_attachment_yn, " +
                     "gedf.notify_success_status_yn as gedf_notify_success_status_yn, gedf.notify_failure_status_yn as " +
                     "gedf_notify_failure_status_yn, gedf.notification_effect_date as gedf_notification_effect_date, gdt.document_type_nm_tcd as " +
                     "gdt_document_type_nm_tcd, gdt.document_type_sn as gdt_document_type_sn, gdt.regeneratable_yn as gdt_regeneratable_yn, gdt." +
                     "importable_yn as gdt_importable_yn, gdt.buyer_exportable_yn as gdt_buyer_exportable_yn, gdt.seller_exportable_yn as " +
                     "gdt_seller_exportable_yn, gdt.mappable_yn as gdt_mappable_yn, gdt.displayable_yn as gdt_displayable_yn, gdt.schedulable_yn as" +
                     " gdt_schedulable_yn, gdt.demand_yn, gff.file_format_cd as gff_file_format_cd, gff.file_format_nm_tcd as " +
                     "gff_file_format_nm_tcd ");
        // The comma joins with equality tests act as inner joins. A gw_email_doc_fmt row appears
        // only if its contact info, user contact and doc format exist, and only if that doc format
        // has a matching document type and file format.
        sfrom.append("from EZ_CONTACT_INFO ci, EZ_USER_CONTACT uc, gw_email_doc_fmt gedf, gw_doc_fmt gdf, gw_document_type " +
                     "gdt, gw_file_fmt gff " +
                     "where ci.ez_contact_info_id = gedf.ez_contact_info_id and gedf.ez_user_contact_id = uc.ez_user_contact_id and " +
                     "gdf.gw_doc_fmt_id = gedf.gw_doc_fmt_id and gdt.gw_document_type_id = gdf.gw_document_type_id and gff" +
                     ".gw_file_fmt_id = gdf.gw_file_fmt_id ");
        sfrom.append(") x");
        // The lock strategy text is appended directly after the alias x with no space, so any
        // separator must come from the returned string.
        sfrom.append(getLockStrategy());

        return( sfrom );

    }   // End of selectFrom method


    /** This method generates the SQL query statement to count all rows in a table.
     * @return StringBuffer  SELECT COUNT SQL statement
     */
    protected StringBuffer selectCount() {
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        // The count runs over the same inner join as selectFrom, so it equals the number of rows
        // that join produces. count('1') counts every row because the literal is never null.
        // Oracle accepts this subquery without an alias, and no lock strategy is appended to the
        // count.
        return( sfrom.append(  " ( select ci.ez_contact_info_id, uc.ez_user_contact_id, gedf.gw_email_doc_fmt_id as gw_email_doc_fmt_id, gdf.gw_doc_fmt_id as gw_doc_fmt_id, gdt.gw_document_type_id as gw_document_type_id, gff.gw_file_fmt_id as gw_file_fmt_id, uc" +
                             ".EZ_BUYER_ID, uc.EZ_SUPPLIER_ID, ci.contact_info_tx, gedf.auto_notify_yn as gedf_auto_notify_yn, gedf.attachment_yn as gedf_attachment_yn, " +
                             "gedf.notify_success_status_yn as gedf_notify_success_status_yn, gedf.notify_failure_status_yn as " +
                             "gedf_notify_failure_status_yn, gedf.notification_effect_date as gedf_notification_effect_date, gdt.document_type_nm_tcd as " +
                             "gdt_document_type_nm_tcd, gdt.document_type_sn as gdt_document_type_sn, gdt.regeneratable_yn as gdt_regeneratable_yn, gdt." +
                             "importable_yn as gdt_importable_yn, gdt.buyer_exportable_yn as gdt_buyer_exportable_yn, gdt.seller_exportable_yn as " +
                             "gdt_seller_exportable_yn, gdt.mappable_yn as gdt_mappable_yn, gdt.displayable_yn as gdt_displayable_yn, gdt.schedulable_yn as" +
                             " gdt_schedulable_yn, gdt.demand_yn, gff.file_format_cd as gff_file_format_cd, gff.file_format_nm_tcd as " +
                             "gff_file_format_nm_tcd " +
                             "from EZ_CONTACT_INFO ci, EZ_USER_CONTACT uc, gw_email_doc_fmt gedf, gw_doc_fmt gdf, gw_document_type " +
                             "gdt, gw_file_fmt gff " +
                             "where ci.ez_contact_info_id = gedf.ez_contact_info_id and gedf.ez_user_contact_id = uc.ez_user_contact_id and " +
                             "gdf.gw_doc_fmt_id = gedf.gw_doc_fmt_id and gdt.gw_document_type_id = gdf.gw_document_type_id and gff" +
                             ".gw_file_fmt_id = gdf.gw_file_fmt_id )"));

    }   // End of selectCount method


}   // End of GwGdfEmailDocFmtViewDaoOracle class
