package com.zalvoto.supplyWeb.dao.mp;

import com.zalvoto.supplyWeb.account.User;

import java.sql.SQLException;

public class MpDefectDaoOracle extends MpDefectDaoImpl
{
	MpDefectDaoOracle(User user) {
		super(user);
	}

	/* returns the error code for violating a unique key constraint (ORA-00001) */
	protected int getUniqueConstraintViolationCode() {
		return 1;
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
