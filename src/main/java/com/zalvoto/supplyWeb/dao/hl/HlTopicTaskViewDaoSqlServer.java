package com.zalvoto.supplyWeb.dao.hl;

/**
 * The SQL Server form needs an alias on the derived table in both the select and the count
 * queries.
 */
public class HlTopicTaskViewDaoSqlServer extends HlTopicTaskViewDaoImpl
{

  /**
   * Returns only blank space, so nothing is added after the from clause and the where clause stays
   * separated.
   */
  public String getLockStrategy()
  {     return "  ";
  }


  /** selectFrom method
   *
   * Specifies the sql select from clause:
   * @return sql SQL String selecting all columns from the view subquery
   */
  protected StringBuffer selectFrom()
  {

    // Get the select from
    StringBuffer sfrom = new StringBuffer
    ("select HL_TOPIC_ID,HL_MENU_ID,TOPIC_HL_RECORD_STATUS_ID,HL_USER_TYPE_ID,HL_TOPIC_TITLE_TCD,HL_TOPIC_TCD,HL_TASK_ID,TASK_HL_RECORD_STATUS_ID,HL_TASK_TITLE_TCD,HL_TASK_TCD");
    sfrom.append(" from (");
    // The subquery's column names and order must match those read by position in loadCollection().
    sfrom.append("SELECT tp.HL_TOPIC_ID, tp.HL_MENU_ID, tp.HL_RECORD_STATUS_ID topic_hl_record_status_id, tsk.HL_USER_TYPE_ID, tp.HL_TOPIC_TITLE_TCD, tp.HL_TOPIC_TCD, tsk.HL_TASK_ID, tsk.HL_RECORD_STATUS_ID task_hl_record_status_id, tsk.HL_TASK_TITLE_TCD, tsk.HL_TASK_TCD " +
            "FROM HL_TOPIC tp, HL_TASK tsk, HL_TOPIC_TASK ttk " +
                "WHERE tp.HL_TOPIC_ID = ttk.HL_TOPIC_ID AND " +
                "tsk.HL_TASK_ID = ttk.HL_TASK_ID" +
            " ) x ");
    // Appended after "x " and before any where or order by clause.
    sfrom.append(getLockStrategy());

    return sfrom;
  }


  /** selectCount method
   *
   * Specifies the sql count() clause:
   * @return sql SQL String counting the rows of the view subquery
   */
  protected StringBuffer selectCount()
  {

    StringBuffer sfrom = new StringBuffer("select count('1') from ");
    // The derived table is aliased x here as well, because SQL Server does not accept an unnamed
    // subquery in the from clause.
    return sfrom.append("( SELECT tp.HL_TOPIC_ID, tp.HL_MENU_ID, tp.HL_RECORD_STATUS_ID topic_hl_record_status_id, tsk.HL_USER_TYPE_ID, tp.HL_TOPIC_TITLE_TCD, tp.HL_TOPIC_TCD, tsk.HL_TASK_ID, tsk.HL_RECORD_STATUS_ID task_hl_record_status_id, tsk.HL_TASK_TITLE_TCD, tsk.HL_TASK_TCD " +
            "FROM HL_TOPIC tp, HL_TASK tsk, HL_TOPIC_TASK ttk " +
                "WHERE tp.HL_TOPIC_ID = ttk.HL_TOPIC_ID AND " +
                "tsk.HL_TASK_ID = ttk.HL_TASK_ID   " +
            ") x ");
  }

}
