package com.zalvoto.supplyWeb.dao.mp;

import com.zalvoto.supplyWeb.account.User;

import java.sql.SQLException;

public class MpDefectDaoSqlServer extends MpDefectDaoImpl
{
	MpDefectDaoSqlServer(User user) {
		super(user);
	}

	/* returns the error code for violating a unique key constraint */
	protected int getUniqueConstraintViolationCode() {
		return 2601;
	}

	/* returns the error code raised by a trigger for violating a unique key constraint */
	protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
		return 50000;
	}

	protected boolean isUniqueConstraintViolation(SQLException e) {
		return (getUniqueConstraintViolationCode() == e.getErrorCode())
			|| (getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode());
	}

	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select MP_DEFECT_ID,PR_DMN_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DEFECT_QTY");
		sfrom.append(" from MP_DEFECT");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Returns a SQL statement that gets the row count.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" MP_DEFECT ");
	}
}
