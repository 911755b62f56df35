/*
 * Implements KbDocAssembler by forwarding each call to the GatewayDelegate singleton. Every method
 * passes the parts collection and the user straight through, and all but the cancellation API add
 * a fixed action code.
 */
package com.zalvoto.supplyWeb.kanban;

import com.zalvoto.gateway.client.GatewayDelegate;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.util.Collection;

public class KbDocAssemblerGatewayImpl implements KbDocAssembler {

	/**
	 * Both release methods use createKanbanRequirement and differ only in the CREATE or CANCEL
	 * code.
	 */
	public void createReleases(Collection kanbanParts, User user)
		throws ItemAlreadyExistsException, SupplyWebMessageException{

		GatewayDelegate.getInstance().createKanbanRequirement(kanbanParts, "CREATE", user);
		
	}

	public void cancelReleases(Collection kanbanParts, User user)
		throws ItemAlreadyExistsException, SupplyWebMessageException{

		GatewayDelegate.getInstance().createKanbanRequirement(kanbanParts, "CANCEL", user);
		
	}
	
	/**
	 * The API methods share createKanbanApi, with S for the sent call and R for the receive call.
	 */
	public void createApiSent(Collection kanbanParts, User user)
		throws ItemNotFoundException, SupplyWebMessageException{

		GatewayDelegate.getInstance().createKanbanApi(kanbanParts, "S", user);
		
	}
	
	public void createApiReceive(Collection kanbanParts, User user)
		throws ItemNotFoundException, SupplyWebMessageException{

		GatewayDelegate.getInstance().createKanbanApi(kanbanParts, "R", user);
		
	}
	
	/**
	 * UNIQUE and FIFO here are the same strings KbConsumeXmlBuilder accepts as its action code.
	 */
	public void createConsumeUnique(Collection kanbanParts, User user)
		throws ItemNotFoundException, SupplyWebMessageException{

		GatewayDelegate.getInstance().createKanbanComsumption(kanbanParts, "UNIQUE", user);
		
	}
	
	public void createConsumeFifo(Collection kanbanParts, User user)
		throws ItemNotFoundException, SupplyWebMessageException{

		GatewayDelegate.getInstance().createKanbanComsumption(kanbanParts, "FIFO", user);
		
	}
	
	/**
	 * Unlike the other methods, this one passes no action code, because the delegate has a
	 * separate cancellation call.
	 */
	public void createCancellationApi(Collection kanbanParts, User user)
		throws ItemNotFoundException, SupplyWebMessageException{

		GatewayDelegate.getInstance().createKanbanCancellationApi(kanbanParts, user);
		
	}

}
