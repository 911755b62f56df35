/*
 * Purges rl_schedule rows in three passes over one static connection that setUp opens and delete
 * closes: schedules with no requirements, then schedules whose requirements all have zero
 * quantity, then schedules over 90 days old that nothing references. Each pass first collects ids
 * from a query, closes that result set and then reuses the same Statement to clear references and
 * delete rows. Each pass commits its own work.
 */
package com.zalvoto.gateway.purge;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DeleteOldReqs {

	private static Connection conn;
	/**
	 * Holds one row of the zero-quantity join: a schedule id, its demand schedule, and that demand
	 * schedule's current and previous schedule pointers. It is an inner class, so only instance
	 * code can create it, which is why deleteAllZeroQtySchedules is not static.
	 */
	class Schedule
	{
		long scheduleId;
		long demandScheduleId;
		long currentScheduleId;
		long previousScheduleId;
	}

	protected static void setUp() throws Exception
	{
		System.out.println("getting connection");
		conn =  DriverManager.getConnection(StartPurge.JDBC_URL);
		conn.setAutoCommit(false);		//make this a transaction
	}

	public void delete() throws Exception {
		setUp();

		try
		{
			// Because each pass commits separately, an exception in a later pass leaves the
			// deletions of earlier passes committed.
			deleteEmptySchedules();
			deleteAllZeroQtySchedules();
			deleteAllDeadSchedules();
		}
		finally
		{
			System.out.println("returning connection");
			conn.close();
		}
	}

	public static void deleteEmptySchedules() throws Exception
	{
		Statement statement = conn.createStatement();
		try
		{
			String SELECT =
				"SELECT s.rl_schedule_id, s.update_ts FROM rl_schedule s "+
				"WHERE NOT EXISTS (SELECT 'X' FROM rl_requirement r "+
				"WHERE s.rl_schedule_id = r.rl_schedule_id)";
			// The ids are copied into a list and the result set is closed before the loop, because
			// running another query on the same Statement would close this result set.
			ResultSet schedRows = statement.executeQuery(SELECT);
			Collection ids = new ArrayList();
			while (schedRows.next())
			{
				long schedId = schedRows.getLong(1);
				ids.add(new Long(schedId));
			}
			schedRows.close();
			schedRows=null;
			System.out.println("Empty Schedules count="+ids.size());
			for (Iterator idIterator=ids.iterator(); idIterator.hasNext();)
			{
				long schedId = ((Long)idIterator.next()).longValue();

				// Any demand schedule that points at this schedule as current or previous has that
				// pointer set to null before the schedule row is deleted. For example, if schedule
				// 42 is current for one demand schedule, one UPDATE runs, then the DELETE.
				ResultSet dmdSchedIds = statement.executeQuery(
					"SELECT 'x' FROM rl_demand_schedule WHERE current_rl_schedule_id="+schedId);
				if (dmdSchedIds.next())
					assertTrue(statement.executeUpdate("UPDATE rl_demand_schedule SET current_rl_schedule_id=NULL "+
						"WHERE current_rl_schedule_id="+schedId)>0);
				dmdSchedIds = statement.executeQuery("SELECT 'x' FROM rl_demand_schedule WHERE previous_rl_schedule_id="+schedId);
				if (dmdSchedIds.next())
					assertTrue(statement.executeUpdate("UPDATE rl_demand_schedule SET previous_rl_schedule_id=NULL "+
						"WHERE previous_rl_schedule_id="+schedId)>0);
				assertTrue(statement.executeUpdate( "DELETE FROM rl_schedule WHERE rl_schedule_id="+schedId)>0);
			}
			conn.commit();
		}
		finally
		{
			statement.close();
		}
	}

	public void deleteAllZeroQtySchedules() throws Exception
	{
		Statement statement = conn.createStatement();
		int FETCH_SIZE = 100;
		// Selects schedules updated more than a day ago that have no shipper line item and no
		// requirement above zero, joined to demand schedules by rl_demand_id. A schedule whose
		// demand has two demand schedules yields two rows.
		String SELECT =
		"SELECT s.rl_schedule_id, ds.rl_demand_schedule_id, ds.current_rl_schedule_id, ds.previous_rl_schedule_id "+
		"FROM rl_schedule s, rl_demand_schedule ds "+
		"WHERE s.rl_demand_id=ds.rl_demand_id AND s.update_ts< "+StartPurge.date+"-1 "+
		"AND NOT EXISTS (SELECT 'x' FROM sc_shipper_line_item li WHERE s.rl_schedule_id=li.rl_schedule_id) "+
		"AND NOT EXISTS (SELECT 'x' FROM rl_requirement r WHERE s.rl_schedule_id=r.rl_schedule_id AND r.required_qty>0)";
		Collection schedules = new ArrayList(FETCH_SIZE);
		try
		{
			statement.setFetchSize(FETCH_SIZE);
			ResultSet schedRows = statement.executeQuery(SELECT);
			while (schedRows.next())
			{
				Schedule schedule = new Schedule();
				schedule.scheduleId = schedRows.getLong(1);
				schedule.demandScheduleId = schedRows.getLong(2);
				schedule.currentScheduleId = schedRows.getLong(3);
				schedule.previousScheduleId = schedRows.getLong(4);
				schedules.add(schedule);
			}
			schedRows.close();
			schedRows=null;
			System.out.println("Schedules with zero requirement Qty="+schedules.size());

			if (schedules.size() == 0) return;

			Collection toDelete = new ArrayList(schedules.size());
			Collection toMove = new ArrayList(schedules.size()/1000);
			for (Iterator scheduleIterator=schedules.iterator(); scheduleIterator.hasNext();)
			{
				Schedule schedule = (Schedule)scheduleIterator.next();

				ResultSet requirementRows = statement.executeQuery(
					"SELECT rl_requirement_id, required_qty FROM rl_requirement WHERE rl_schedule_id="+schedule.scheduleId);
				// A schedule with any fulfilled requirement is moved; otherwise it is deleted.
				// Each schedule goes in at most one list. A schedule with no requirement rows
				// goes in neither list.
				boolean hasRows = false;
				boolean fulfilled = false;
				while (requirementRows.next())
				{
					long reqId = requirementRows.getLong(1);
					long qty = requirementRows.getLong(2);
					// assertTrue prints the id and quantity of every requirement it checks and
					// returns the flag.
					assertTrue("req="+reqId+" qty="+qty, qty==0);

					// separate statement so the requirement rows stay open
					long count;
					Statement countStatement = conn.createStatement();
					try
					{
						ResultSet fulfillmentRows = countStatement.executeQuery(
							"SELECT count(*) FROM sc_fulfillment WHERE rl_requirement_id="+reqId);
						fulfillmentRows.next();
						count = fulfillmentRows.getLong(1);
					}
					finally
					{
						countStatement.close();
					}
					hasRows = true;
					if (count!=0)
						fulfilled = true;
				}
				if (fulfilled)
					toMove.add(schedule);
				else if (hasRows)
					toDelete.add(schedule);
			}
			schedules=null;
			for (Iterator deleteIterator=toDelete.iterator(); deleteIterator.hasNext();)
			{
				Schedule schedule = (Schedule)deleteIterator.next();

				// A pointer is cleared only when this row's demand schedule names the schedule as
				// current or previous. These UPDATEs are batched ahead of the DELETE, so the
				// schedule is no longer referenced when it is removed.
				if (schedule.scheduleId == schedule.currentScheduleId)
				{
					statement.addBatch(
						"UPDATE rl_demand_schedule SET current_rl_schedule_id=null "+
						"WHERE rl_demand_schedule_id="+schedule.demandScheduleId);
				}
				if (schedule.scheduleId == schedule.previousScheduleId)
				{
					statement.addBatch(
						"UPDATE rl_demand_schedule SET previous_rl_schedule_id=null "+
						"WHERE rl_demand_schedule_id="+schedule.demandScheduleId);
				}
				statement.addBatch(
					"DELETE FROM rl_schedule WHERE rl_schedule_id="+schedule.scheduleId);
			}
			for (Iterator moveIterator=toMove.iterator(); moveIterator.hasNext();)
				{
					Schedule schedule = (Schedule)moveIterator.next();
					// A moved schedule that is current becomes its demand schedule's previous
					// schedule, and the current pointer is cleared. A moved schedule that is not
					// current gets no update.
					if (schedule.scheduleId == schedule.currentScheduleId)
					{
						statement.addBatch(
								"UPDATE rl_demand_schedule "+
								"SET current_rl_schedule_id=null, previous_rl_schedule_id="+schedule.scheduleId+
								" WHERE rl_demand_schedule_id="+schedule.demandScheduleId);
					}
				}
			// All batched updates and deletes run together and are committed once, so nothing from
			// this pass is committed until every schedule has been classified.
			statement.executeBatch();
			conn.commit();
			System.out.println("committed batch");

			System.out.println("schedules removed="+toDelete.size());
			System.out.println("schedules moved="+toMove.size());

		}
		finally
		{
			statement.close();
		}
		
       
	
	}

	public static void deleteAllDeadSchedules() throws Exception
	{
		Statement statement = conn.createStatement();
		int FETCH_SIZE = 500;
		boolean VALIDATE_LOGIC = false;
		int removedCount=0;

		try
		{
			// Selects schedules created more than 90 days ago that no demand schedule points to,
			// no shipper line item uses and no fulfilled requirement reaches.
			String SELECT =
				"SELECT rl_schedule_id FROM rl_schedule s "+
				"WHERE s.create_ts<"+StartPurge.date+"-90 "+
				"AND NOT EXISTS (SELECT 'x' FROM rl_demand_schedule ds WHERE s.rl_schedule_id=ds.current_rl_schedule_id) "+
				"AND NOT EXISTS (SELECT 'x' FROM rl_demand_schedule ds WHERE s.rl_schedule_id=ds.previous_rl_schedule_id) "+
				"AND NOT EXISTS (SELECT 'x' FROM sc_shipper_line_item li WHERE s.rl_schedule_id=li.rl_schedule_id) "+
				"AND NOT EXISTS (SELECT 'x' FROM sc_fulfillment f, rl_requirement r "+
				"WHERE s.rl_schedule_id=r.rl_schedule_id AND r.rl_requirement_id=f.rl_requirement_id)";
			// The same query runs again on every pass. Each batch is committed, so the deleted ids
			// drop out and the next pass sees the following ones, until a pass finds none.
			while (true)
			{
				statement.setFetchSize(FETCH_SIZE);
				ResultSet schedRows = statement.executeQuery(SELECT);
				Collection ids = new ArrayList();
				for (int i=0; schedRows.next(); i++)
				{
					long schedId = schedRows.getLong(1);
					ids.add(new Long(schedId));
					// Collection stops after FETCH_SIZE ids: at i=499 the 500th id is added and
					// the loop breaks, so a batch holds at most 500.
					if (i==FETCH_SIZE-1) break;
				}
				schedRows.close();
				schedRows=null;
				System.out.println(
					"Schedules that are not current ,not previous,not fulfilled by line_item, not fulfilled by fulfillment ="
						+ids.size());
				if (ids.size()==0) break;

				for (Iterator netChangeIterator=ids.iterator(); netChangeIterator.hasNext();)
				{
					long schedId = ((Long)netChangeIterator.next()).longValue();
					// Net-change rows are batched before the schedule deletes, so none is left
					// naming a removed schedule.
					statement.addBatch("DELETE FROM rl_schedule_net_change WHERE rl_schedule_id="+schedId) ;
				}
				for (Iterator scheduleIterator=ids.iterator(); scheduleIterator.hasNext();)
				{
					long schedId = ((Long)scheduleIterator.next()).longValue();
					statement.addBatch("DELETE FROM rl_schedule WHERE rl_schedule_id="+schedId) ;
				}
				statement.executeBatch();
				conn.commit();
				System.out.println("committed batch");
				removedCount+=ids.size();
				// Pauses one second between committed batches.
				Thread.sleep(1000);
			}
		}
		finally
		{
			statement.close();
			
		}
		System.out.println("schedules removed="+removedCount);
	}

	/**
	 * Returns the condition unchanged.
	 */
	public static boolean assertTrue(boolean condition){
		if(!condition) return false;
		else return true;
	}
	/**
	 * Prints the message whatever the condition is, then returns the condition.
	 */
	public static boolean assertTrue(String message, boolean condition)
	{	
		
		System.out.println(message);
		if(!condition) return false;
		else return true;
	}

	/**
	 * Prints the message only.
	 */
	public static void fail(String message)
	{
		System.out.println(message);
	}

}
