package com.zalvoto.supplyWeb.kanban;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.util.Collection;

/**
 * Produces the kanban documents for a collection of <code>KanbanPart</code>s:
 * the kanban releases (requirements) to create or cancel, and the kanban API
 * documents for signals sent, received, consumed or cancelled. The web
 * application and the gateway each supply an implementation through
 * <code>KbDocAssemblerFactory</code>.
 */
public interface KbDocAssembler {

	public void createReleases(Collection kanbanParts, User user)
		throws ItemAlreadyExistsException, SupplyWebMessageException;

	public void cancelReleases(Collection kanbanParts, User user)
		throws ItemAlreadyExistsException, SupplyWebMessageException;

	public void createApiSent(Collection kanbanParts, User user)
		throws ItemNotFoundException, SupplyWebMessageException;

	public void createApiReceive(Collection kanbanParts, User user)
		throws ItemNotFoundException, SupplyWebMessageException;

	public void createConsumeUnique(Collection kanbanParts, User user)
		throws ItemNotFoundException, SupplyWebMessageException;

	public void createConsumeFifo(Collection kanbanParts, User user)
		throws ItemNotFoundException, SupplyWebMessageException;

	public void createCancellationApi(Collection kanbanParts, User user)
		throws ItemNotFoundException, SupplyWebMessageException;
}
