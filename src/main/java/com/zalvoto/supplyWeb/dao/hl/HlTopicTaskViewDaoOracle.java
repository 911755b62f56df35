package com.zalvoto.supplyWeb.dao.hl;

/**
 * The Oracle form wraps the joined tables in a subquery aliased x. The outer select list and the
 * filter can then use the aliased column names, such as TOPIC_HL_RECORD_STATUS_ID.
 */
public class HlTopicTaskViewDaoOracle extends HlTopicTaskViewDaoImpl
{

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
    // Both tables have HL_RECORD_STATUS_ID, so the subquery aliases them to
    // topic_hl_record_status_id and task_hl_record_status_id to keep them apart.
    sfrom.append(" from (");
    sfrom.append("SELECT top.HL_TOPIC_ID ," +
            " top.HL_MENU_ID ," +
            " top.HL_RECORD_STATUS_ID topic_hl_record_status_id ," +
            " tsk.HL_USER_TYPE_ID ," +
            " top.HL_TOPIC_TITLE_TCD ," +
            " top.HL_TOPIC_TCD ," +
            " tsk.HL_TASK_ID ," +
            " tsk.HL_RECORD_STATUS_ID task_hl_record_status_id ," +
            " tsk.HL_TASK_TITLE_TCD ," +
            " tsk.HL_TASK_TCD" +
            " FROM HL_TOPIC top ," +
            " HL_TASK tsk ," +
            " HL_TOPIC_TASK ttk" +
            " WHERE top.HL_TOPIC_ID = ttk.HL_TOPIC_ID AND" +
            " tsk.HL_TASK_ID = ttk.HL_TASK_ID" +
            " )" +
            " x");
    // Appended after the subquery alias and before the " where " that filterLoad() adds. The base
    // version returns a single space.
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

    // Get the select count
    StringBuffer sfrom = new StringBuffer
            ("select count('1') from ");
    // Uses the same subquery as selectFrom(), so the filter columns resolve the same way in count
    // and load queries.
    return sfrom.append(" ( " +
            "SELECT top.HL_TOPIC_ID ," +
            " top.HL_MENU_ID ," +
            " top.HL_RECORD_STATUS_ID topic_hl_record_status_id ," +
            " tsk.HL_USER_TYPE_ID ," +
            " top.HL_TOPIC_TITLE_TCD ," +
            " top.HL_TOPIC_TCD ," +
            " tsk.HL_TASK_ID ," +
            " tsk.HL_RECORD_STATUS_ID task_hl_record_status_id ," +
            " tsk.HL_TASK_TITLE_TCD ," +
            " tsk.HL_TASK_TCD" +
            " FROM HL_TOPIC top ," +
            " HL_TASK tsk ," +
            " HL_TOPIC_TASK ttk" +
            " WHERE top.HL_TOPIC_ID = ttk.HL_TOPIC_ID AND" +
            " tsk.HL_TASK_ID = ttk.HL_TASK_ID" +
            " )");
  }
}
