package com.zalvoto.supplyWeb.dao.pr;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for PR_FILE_UPLOAD rows, the files of the problem reports: forms and the files
 * attached to a DPR or a DMN. Every database call takes the caller's Connection, so the caller
 * owns the transaction and closing it.
 */
public interface PrFileUploadDao
{
    /**
     * Loads the row with the given key, its content copied into a temporary file in dataPath
     * (no content when dataPath is null); an unknown key throws ItemNotFoundException.
     */
    public PrFileUploadBean load(long pkValue, File dataPath, Connection connection)
    throws ItemNotFoundException, IOException;

    /**
     * The files of the DPR or DMN set on the filter, oldest first, their content as for load;
     * none throws ItemNotFoundException.
     */
    public Collection filterLoad(PrFileUploadBean filter, File dataPath, Connection connection)
    throws ItemNotFoundException, IOException;

    /**
     * Inserts the bean with its content, stamping the audit columns, and returns the new key.
     */
    public long create(PrFileUploadBean bean, User user, Connection connection)
    throws ItemAlreadyExistsException, IOException;

    /**
     * Stores name, type, content and size into the row of the bean's key; false when there is none.
     */
    public boolean store(PrFileUploadBean bean, User user, Connection connection)
    throws IOException;

    /**
     * Deletes the row with the given key; false when no row has it.
     */
    public boolean remove(long pkValue, Connection connection)
    throws ChildRowExistsException;
}
