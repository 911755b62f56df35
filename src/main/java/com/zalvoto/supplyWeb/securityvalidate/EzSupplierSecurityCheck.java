/*
 * Reads a supplier id from the input map under a configurable key, default "ezSupplierId", and
 * passes it to the inherited checkSupplier. A missing value fails. Unlike the facility checks, -1
 * gets no special treatment and goes to checkSupplier like any other id.
 */
package com.zalvoto.supplyWeb.securityvalidate;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.util.ArrayUtil;

import java.sql.Connection;
import java.util.HashMap;

public class EzSupplierSecurityCheck extends SecurityCheckCommand {
	private static final long serialVersionUID = -6773016490715603931L;

	private String supplierIdParameter = "ezSupplierId";

	public EzSupplierSecurityCheck(HashMap input, User user, Connection conn) {
		super(input, user, conn);
	}

	@Override
	public boolean execute() {
		if (this.getSupplierId() == null) {
			return false;
		}
		return this.checkSupplier(this.getSupplierId());
	}

	private Long getSupplierId() {
		return ArrayUtil.getLongId(this.getSupplierIdParameter(), this.getInput());
	}

	public String getSupplierIdParameter() {
		return this.supplierIdParameter;
	}

	/**
	 * The key is read when execute runs, so it must be set beforehand.
	 */
	public void setSupplierIdParameter(String supplierIdParameter) {
		this.supplierIdParameter = supplierIdParameter;
	}
}
