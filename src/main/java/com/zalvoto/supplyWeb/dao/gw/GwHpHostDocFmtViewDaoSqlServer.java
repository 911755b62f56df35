/*
 * Supplies the SQL Server text for the same joined view. It differs from the Oracle variant in its
 * lock strategy and in giving the count subquery an alias. selectFrom builds the outer 29-column
 * select over the inline view and appends getLockStrategy, which here is only blank space, so no
 * locking clause reaches the statement. selectCount wraps the identical join in a count. Both
 * inner queries must stay in step with each other and with the Oracle class.
 */
package com.zalvoto.supplyWeb.dao.gw;

public class GwHpHostDocFmtViewDaoSqlServer extends GwHpHostDocFmtViewDaoImpl {

   /**
    * Overrides the inherited lock strategy with two spaces, so selectFrom appends only whitespace.
    * Any clause that follows stays separated from the alias.
    */
   public String getLockStrategy() {
        return "  ";
    }

    /**
     * This method is used by the abstract method <code>load</code> to obtain the
     * from part of the select sql statement.
     * @return A string that is the from part of the sql select statement.
     * @see GwHpHostDocFmtViewDaoImpl#load(Connection)
     */
    protected StringBuffer selectFrom(){
        // The order of this list fixes result-set positions 1 to 29, from GW_HOST_PROFILE_ID
        // through FILE_FORMAT_NM_TCD. Any reader that fetches columns by index depends on it.
        StringBuffer sfrom = new StringBuffer("select GW_HOST_PROFILE_ID,GW_HOST_DOC_FMT_ID,GW_DOC_FMT_ID,GW_DOCUMENT_TYPE_ID,GW_FILE_FMT_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID,USER_ID_TX,PASSWORD_TX,OP_SYS_CD,HOST_NM,IP_ADDRESS_TX,PORT_NO,GW_HOST_PROTOCOL_ID,PROTOCOL_TYPE,TRANSFER_MODE_CD,SEND_REC_CD,AUTO_EXPORT_YN,DOCUMENT_TYPE_NM_TCD,DOCUMENT_TYPE_SN,REGENERATABLE_YN,IMPORTABLE_YN,BUYER_EXPORTABLE_YN,SELLER_EXPORTABLE_YN,MAPPABLE_YN,DISPLAYABLE_YN,SCHEDULABLE_YN,FILE_FORMAT_CD,FILE_FORMAT_NM_TCD");
        sfrom.append(" from (");
        // This is the same inner join as in the Oracle class, one row per host-document-format
        // link. It ends with " x " so the alias has a space after it before the lock text is
        // added.
        sfrom.append("SELECT ghp.gw_host_profile_id AS gw_host_profile_id, ghdf.gw_host_doc_fmt_id AS gw_host_doc_fmt_id, gdf.gw_doc_fmt_id AS gw_doc_fmt_id, gdt.gw_document_type_id AS gw_document_type_id, gff.gw_file_fmt_id AS gw_file_fmt_id, ghp.EZ_BUYER_ID AS EZ_BUYER_ID, ghp.EZ_SUPPLIER_ID AS EZ_SUPPLIER_ID, ghp.user_id_tx AS user_id_tx, ghp.password_tx AS password_tx, ghp.op_sys_cd AS op_sys_cd, ghp.host_nm AS host_nm, ghp.ip_address_tx AS ip_address_tx, ghp.port_no AS port_no, ghp.gw_host_protocol_id AS gw_host_protocol_id, host_protocol.protocol_type AS protocol_type, ghp.transfer_mode_cd AS transfer_mode_cd, ghp.send_rec_cd AS send_rec_cd, ghdf.auto_export_yn AS auto_export_yn, gdt.document_type_nm_tcd AS document_type_nm_tcd, gdt.document_type_sn AS document_type_sn, gdt.regeneratable_yn AS regeneratable_yn, gdt.importable_yn AS importable_yn, gdt.buyer_exportable_yn AS buyer_exportable_yn, gdt.seller_exportable_yn AS seller_exportable_yn, gdt.mappable_yn AS mappable_yn, gdt.displayable_yn AS displayable_yn, gdt.schedulable_yn AS schedulable_yn, gff.file_format_cd AS file_format_cd, gff.file_format_nm_tcd AS file_format_nm_tcd FROM GW_HOST_PROFILE ghp, GW_HOST_PROTOCOL host_protocol, GW_HOST_DOC_FMT ghdf, GW_DOC_FMT gdf, GW_DOCUMENT_TYPE gdt, GW_FILE_FMT gff WHERE ghp.gw_host_profile_id = ghdf.gw_host_profile_id AND ghp.gw_host_protocol_id = host_protocol.gw_host_protocol_id AND gdf.gw_doc_fmt_id = ghdf.gw_doc_fmt_id AND gdt.gw_document_type_id = gdf.gw_document_type_id AND gff.gw_file_fmt_id = gdf.gw_file_fmt_id ) x ");
        // Appends the two spaces from getLockStrategy above, leaving the buffer ready for any
        // further clauses.
        sfrom.append(getLockStrategy());
        return sfrom;
    }


    /**
     * This method is used by <code>filterLoadCount</code> to obtain a select
     * count sql statement.
     * @return A string that is a select count sql statement.
     * @see GwHpHostDocFmtViewDaoImpl#filterLoadCount(GwHpHostDocFmtViewFilterBean,Connection)
     */
    protected StringBuffer selectCount(){
        // count('1') counts every joined row because the literal is never null.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        // SQL Server rejects a derived table in FROM that has no alias, so this count subquery is
        // named x, unlike the Oracle one. The trailing space separates it from anything appended
        // to the returned buffer.
        return sfrom.append("( SELECT ghp.gw_host_profile_id AS gw_host_profile_id, ghdf.gw_host_doc_fmt_id AS gw_host_doc_fmt_id, gdf.gw_doc_fmt_id AS gw_doc_fmt_id, gdt.gw_document_type_id AS gw_document_type_id, gff.gw_file_fmt_id AS gw_file_fmt_id, ghp.EZ_BUYER_ID AS EZ_BUYER_ID, ghp.EZ_SUPPLIER_ID AS EZ_SUPPLIER_ID, ghp.user_id_tx AS user_id_tx, ghp.password_tx AS password_tx, ghp.op_sys_cd AS op_sys_cd, ghp.host_nm AS host_nm, ghp.ip_address_tx AS ip_address_tx, ghp.port_no AS port_no, ghp.gw_host_protocol_id AS gw_host_protocol_id, host_protocol.protocol_type AS protocol_type, ghp.transfer_mode_cd AS transfer_mode_cd, ghp.send_rec_cd AS send_rec_cd, ghdf.auto_export_yn AS auto_export_yn, gdt.document_type_nm_tcd AS document_type_nm_tcd, gdt.document_type_sn AS document_type_sn, gdt.regeneratable_yn AS regeneratable_yn, gdt.importable_yn AS importable_yn, gdt.buyer_exportable_yn AS buyer_exportable_yn, gdt.seller_exportable_yn AS seller_exportable_yn, gdt.mappable_yn AS mappable_yn, gdt.displayable_yn AS displayable_yn, gdt.schedulable_yn AS schedulable_yn, gff.file_format_cd AS file_format_cd, gff.file_format_nm_tcd AS file_format_nm_tcd FROM GW_HOST_PROFILE ghp, GW_HOST_PROTOCOL host_protocol, GW_HOST_DOC_FMT ghdf, GW_DOC_FMT gdf, GW_DOCUMENT_TYPE gdt, GW_FILE_FMT gff WHERE ghp.gw_host_profile_id = ghdf.gw_host_profile_id AND ghp.gw_host_protocol_id = host_protocol.gw_host_protocol_id AND gdf.gw_doc_fmt_id = ghdf.gw_doc_fmt_id AND gdt.gw_document_type_id = gdf.gw_document_type_id AND gff.gw_file_fmt_id = gdf.gw_file_fmt_id   ) x ");
    }
}
