/*
 * Publishes purchase orders that have not yet been published. The gateway's directories and file
 * extensions for discrete (PO) and blanket (BPO) orders go to a facade, which turns the given ids
 * into files and file logs using the buyer profile loaded for the user. The resulting logs are
 * then stored as inbound files by a manual import processor, for a host that wraps that same
 * profile.
 */
package com.zalvoto.supplyWeb.purchaseOrder;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;
import com.zalvoto.supplyWeb.gateway.to.Host;
import com.zalvoto.supplyWeb.processor.gateway.GatewayConfiguration;
import com.zalvoto.supplyWeb.processor.gateway.ManualImportProcessor;
import com.zalvoto.supplyWeb.util.GatewayUtils;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.branerix.supplyWeb.purchaseOrder.facade.GwUnpublishedPoFacade;

import java.sql.Connection;
import java.util.Collection;

//Helper clss to publish Unpublished purchase order
public class GwUnpublishedPoManager {
	public GwUnpublishedPoManager() {
		super();
	}

	public boolean publishPO(long[] unpublishedPOIdsArray, User user,
			Connection conn) throws SupplyWebMessageException {
		// Each call builds a fresh facade, so paths and extensions are set again on every publish.
		GwUnpublishedPoFacade facade = new GwUnpublishedPoFacade();
		GatewayConfiguration gc = GatewayConfiguration.getInstance();
		String discretePoDirName = gc.getPath("PO");
		String blanketPoDirName = gc.getPath("BPO");
		String discretePoFileExtension = gc.getFileExtension("PO");
		String blanketPoFileExtension = gc.getFileExtension("BPO");
		// All four settings are applied before createUnpublishedPoFileAndFileLogs is called.
		facade.setDiscretePoDir(discretePoDirName);
		facade.setBlanketPoDir(blanketPoDirName);
		facade.setDiscretePoFileExtension(discretePoFileExtension);
		facade.setBlanketPoFileExtension(blanketPoFileExtension);
		GwHostProfileBean hostBean = GatewayUtils.loadBuyerProfile(user, conn);
		Collection fileLogList = facade
				.createUnpublishedPoFileAndFileLogs(unpublishedPOIdsArray,
						hostBean, user, conn);

		// Host only carries the buyer profile here.
		Host host = new Host();
		host.hostProfileBean = hostBean;

		ManualImportProcessor mip = new ManualImportProcessor(user);
		// The result of storeInboundFiles is returned unchanged, and its exceptions reach the
		// caller.
		return mip.storeInboundFiles(fileLogList, host);

	}
}
