/*
 * Builds the SQL Server text for the same schedule view query: gateway schedules are inner-joined
 * through schedule time, document-format action, file action, document format, document type, file
 * format and host profile to the host's time zone. getLockStrategy is overridden to return only
 * blanks, so selectFrom adds no locking clause after the derived table. selectCount wraps the same
 * join for counting. The join text is written out twice, so both methods must be changed together
 * for the counts to match the rows returned.
 */
package com.zalvoto.supplyWeb.dao.gw;

/**
 * This is the MS SqlServer implementation for the GW_HOST_PROFILE_SCHEDULE_VIEW Dao.
 */
public class GwHostProfileScheduleViewDaoSqlServer extends GwHostProfileScheduleViewDaoImpl {

	/**
	 * Returns only two spaces. When selectFrom appends it after the derived-table alias, the query
	 * gains padding and no lock hint.
	 */
	public String getLockStrategy(){
		return "  ";
	}

	/**
	 * Selects the 22 output columns from a derived table named x, because SQL Server requires
	 * every derived table in a FROM clause to have an alias. The uppercase outer names resolve to
	 * the lowercase inner aliases under a case-insensitive collation.
	 */
	protected StringBuffer selectFrom(){
		StringBuffer sfrom = new StringBuffer ( "select GW_SCHEDULE_ID,GW_HOST_PROFILE_ID,NEXT_SCHEDULED_TIME,GW_SCHEDULE_TIME_ID,GW_DOC_FMT_ACTION_ID,GW_FILE_ACTION_ID,GW_DOC_FMT_ID,GW_DOCUMENT_TYPE_ID,GW_FILE_FMT_ID,EZ_TIME_ZONE_ID,TIME_ZONE_SN,EFFECTIVE_DT,DOW_NO,HOUR_NO,MIN_NO,USER_TYPE_CD,ACTION_CD_TCD,DOCUMENT_TYPE_NM_TCD,DOCUMENT_TYPE_SN,FILE_FORMAT_CD,FILE_FORMAT_NM_TCD,DST_YN");
		sfrom.append( " from (" );

		sfrom.append("SELECT gws.gw_schedule_id AS gw_schedule_id,");
		sfrom.append(" gws.gw_host_profile_id AS gw_host_profile_id,");
		sfrom.append(" gws.next_scheduled_time,");
		sfrom.append(" gwst.gw_schedule_time_id AS gw_schedule_time_id,");
		sfrom.append(" gwdfa.gw_doc_fmt_action_id AS gw_doc_fmt_action_id,");
		sfrom.append(" gwfa.gw_file_action_id AS gw_file_action_id,");
		sfrom.append(" gwdf.gw_doc_fmt_id AS gw_doc_fmt_id,");
		sfrom.append(" gwdt.gw_document_type_id AS gw_document_type_id,");
		sfrom.append(" gwff.gw_file_fmt_id AS gw_file_fmt_id,");
		sfrom.append(" tz.ez_time_zone_id,");
		sfrom.append(" tz.time_zone_sn,");
		sfrom.append(" gws.effective_dt,");
		sfrom.append(" gwst.dow_no,");
		sfrom.append(" gwst.hour_no,");
		sfrom.append(" gwst.min_no,");
		sfrom.append(" gwdfa.user_type_cd,");
		sfrom.append(" gwfa.action_cd_tcd,");
		sfrom.append(" gwdt.document_type_nm_tcd,");
		sfrom.append(" gwdt.document_type_sn,");
		sfrom.append(" gwff.file_format_cd,");
		sfrom.append(" gwff.file_format_nm_tcd,");
		sfrom.append(" gws.dst_yn");
		sfrom.append(" FROM gw_schedule gws,");
		sfrom.append(" gw_schedule_time gwst,");
		sfrom.append(" gw_doc_fmt_action gwdfa,");
		sfrom.append(" gw_file_action gwfa,");
		sfrom.append(" gw_doc_fmt gwdf,");
		sfrom.append(" gw_document_type gwdt,");
		sfrom.append(" gw_file_fmt gwff,");
		sfrom.append(" GW_HOST_PROFILE hp,");
		sfrom.append(" EZ_TIME_ZONE tz");
		// The equality conditions here act as inner joins, so a schedule missing any linked row,
		// such as a host profile whose time zone is absent, is left out.
		sfrom.append(" WHERE gws.gw_schedule_time_id = gwst.gw_schedule_time_id");
		sfrom.append(" AND gws.gw_doc_fmt_action_id = gwdfa.gw_doc_fmt_action_id");
		sfrom.append(" AND gwdfa.gw_file_action_id = gwfa.gw_file_action_id");
		sfrom.append(" AND gwdfa.gw_doc_fmt_id = gwdf.gw_doc_fmt_id");
		sfrom.append(" AND gwdf.gw_document_type_id = gwdt.gw_document_type_id");
		sfrom.append(" AND gwdf.gw_file_fmt_id = gwff.gw_file_fmt_id");
		sfrom.append(" AND hp.gw_host_profile_id = gws.gw_host_profile_id");
		sfrom.append(" AND hp.ez_time_zone_id = tz.ez_time_zone_id");
		// The trailing space keeps the alias apart from whatever getLockStrategy appends next.
		sfrom.append(" ) x ");

		sfrom.append ( getLockStrategy());
		return sfrom;
	}

	/**
	 * Counts the rows of the same join; count('1') counts a constant that is never null, so every
	 * joined row is included. Unlike the Oracle form, the derived table must carry an alias (x) or
	 * SQL Server rejects the statement. No lock text is appended.
	 */
	protected StringBuffer selectCount(){
		StringBuffer sfrom = new StringBuffer ( "select count('1') from ");

		sfrom.append("( SELECT gws.gw_schedule_id AS gw_schedule_id,");
		sfrom.append(" gws.gw_host_profile_id AS gw_host_profile_id,");
		sfrom.append(" gws.next_scheduled_time,");
		sfrom.append(" gwst.gw_schedule_time_id AS gw_schedule_time_id,");
		sfrom.append(" gwdfa.gw_doc_fmt_action_id AS gw_doc_fmt_action_id,");
		sfrom.append(" gwfa.gw_file_action_id AS gw_file_action_id,");
		sfrom.append(" gwdf.gw_doc_fmt_id AS gw_doc_fmt_id,");
		sfrom.append(" gwdt.gw_document_type_id AS gw_document_type_id,");
		sfrom.append(" gwff.gw_file_fmt_id AS gw_file_fmt_id,");
		sfrom.append(" tz.ez_time_zone_id,");
		sfrom.append(" tz.time_zone_sn,");
		sfrom.append(" gws.effective_dt,");
		sfrom.append(" gwst.dow_no,");
		sfrom.append(" gwst.hour_no,");
		sfrom.append(" gwst.min_no,");
		sfrom.append(" gwdfa.user_type_cd,");
		sfrom.append(" gwfa.action_cd_tcd,");
		sfrom.append(" gwdt.document_type_nm_tcd,");
		sfrom.append(" gwdt.document_type_sn,");
		sfrom.append(" gwff.file_format_cd,");
		sfrom.append(" gwff.file_format_nm_tcd,");
		sfrom.append(" gws.dst_yn");
		sfrom.append(" FROM gw_schedule gws,");
		sfrom.append(" gw_schedule_time gwst,");
		sfrom.append(" gw_doc_fmt_action gwdfa,");
		sfrom.append(" gw_file_action gwfa,");
		sfrom.append(" gw_doc_fmt gwdf,");
		sfrom.append(" gw_document_type gwdt,");
		sfrom.append(" gw_file_fmt gwff,");
		sfrom.append(" GW_HOST_PROFILE hp,");
		sfrom.append(" EZ_TIME_ZONE tz");
		sfrom.append(" WHERE gws.gw_schedule_time_id = gwst.gw_schedule_time_id");
		sfrom.append(" AND gws.gw_doc_fmt_action_id = gwdfa.gw_doc_fmt_action_id");
		sfrom.append(" AND gwdfa.gw_file_action_id = gwfa.gw_file_action_id");
		sfrom.append(" AND gwdfa.gw_doc_fmt_id = gwdf.gw_doc_fmt_id");
		sfrom.append(" AND gwdf.gw_document_type_id = gwdt.gw_document_type_id");
		sfrom.append(" AND gwdf.gw_file_fmt_id = gwff.gw_file_fmt_id");
		sfrom.append(" AND hp.gw_host_profile_id = gws.gw_host_profile_id");
		sfrom.append(" AND hp.ez_time_zone_id = tz.ez_time_zone_id");
		sfrom.append("   ) x ");

		return sfrom;
	}
}
