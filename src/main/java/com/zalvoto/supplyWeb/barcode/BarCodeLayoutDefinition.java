package com.zalvoto.supplyWeb.barcode;

import com.zalvoto.supplyWeb.dao.bc.BcLayoutDefinitionBean;

/**
 * A barcode label layout (page size, columns, rows and offsets) being shown or edited.
 */
public class BarCodeLayoutDefinition implements java.io.Serializable {

	private BcLayoutDefinitionBean primaryBean;

	public BcLayoutDefinitionBean getPrimaryBean() {
		return primaryBean;
	}

	public void setPrimaryBean(BcLayoutDefinitionBean primaryBean) {
		this.primaryBean = primaryBean;
	}

}
