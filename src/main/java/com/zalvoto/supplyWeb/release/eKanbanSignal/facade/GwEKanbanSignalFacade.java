package com.zalvoto.supplyWeb.release.eKanbanSignal.facade;

import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.processor.gateway.ReleaseCache;
import com.zalvoto.supplyWeb.processor.gateway.ReleaseProcessor;
import com.zalvoto.supplyWeb.release.eKanbanSignal.manager.EKanbanSignalManager;
import com.zalvoto.supplyWeb.release.eKanbanSignal.to.EKanbanSignalTO;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.sql.Connection;

/**
 * Entry of the gateway's e-kanban signal import into the release data.
 */
public class GwEKanbanSignalFacade {

	public GwEKanbanSignalFacade() {
	}

	/**
	 * Stores an imported e-kanban signal: its demands, schedules and requirements,
	 * on the processor's connection (committed by the processor).
	 *
	 * @throws SupplyWebMessageException when the signal cannot be stored
	 */
	public void createEKanbanSingal(GwFileLogBean fileLogBean, EKanbanSignalTO eKanbanSignalTO,
			ReleaseProcessor processor, ReleaseCache cache, Connection conn) throws SupplyWebMessageException {
		new EKanbanSignalManager(fileLogBean, eKanbanSignalTO, processor, cache, conn).completeTransaction();
	}
}
