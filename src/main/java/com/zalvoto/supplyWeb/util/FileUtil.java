package com.zalvoto.supplyWeb.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.xml.sax.InputSource;

/**
 * File helpers for the gateway: copying, moving and reading whole files.
 */
public class FileUtil
{
    private static final int BUFFER_SIZE = 8192;

    private FileUtil()
    {
    }

    /**
     * Copies a file; an existing destination is overwritten.
     *
     * @param fromFileName path of the file to copy
     * @param toFileName   path of the copy
     * @throws IOException when the source cannot be read or the copy cannot be written
     */
    public static void copy(String fromFileName, String toFileName) throws IOException
    {
        InputStream in = null;
        OutputStream out = null;
        try
        {
            in = new FileInputStream(fromFileName);
            out = new FileOutputStream(toFileName);
            byte[] buffer = new byte[BUFFER_SIZE];
            int count;
            while ((count = in.read(buffer)) != -1)
            {
                out.write(buffer, 0, count);
            }
        }
        finally
        {
            close(in);
            if (out != null)
            {
                out.close();
            }
        }
    }

    /**
     * Moves a file. A rename is tried first; when that fails (for example across file systems)
     * the file is copied and the original deleted.
     *
     * @throws IOException when the file can be neither renamed nor copied, or the original
     *                     cannot be deleted after the copy
     */
    public static void moveFile(String fromFileName, String toFileName) throws IOException
    {
        File from = new File(fromFileName);
        File to = new File(toFileName);
        if (!from.exists())
        {
            throw new IOException("File to move does not exist: " + fromFileName);
        }
        if (to.exists())
        {
            to.delete();
        }
        if (from.renameTo(to))
        {
            return;
        }
        copy(fromFileName, toFileName);
        if (!from.delete())
        {
            throw new IOException("Could not delete " + fromFileName + " after copying it to " + toFileName);
        }
    }

    /**
     * Renames a file within a directory; an existing file of the new name is replaced.
     *
     * @throws IOException when the file cannot be renamed
     */
    public static void renameFile(String directory, String fromFileName, String toFileName) throws IOException
    {
        moveFile(new File(directory, fromFileName).getPath(), new File(directory, toFileName).getPath());
    }

    /**
     * Reads a whole file into a string, using the platform's default encoding.
     *
     * @throws SupplyWebSystemError when the file cannot be read
     */
    public static String readFile(String fileName)
    {
        InputStream in = null;
        try
        {
            in = new FileInputStream(fileName);
            ByteArrayOutputStream contents = new ByteArrayOutputStream();
            byte[] buffer = new byte[BUFFER_SIZE];
            int count;
            while ((count = in.read(buffer)) != -1)
            {
                contents.write(buffer, 0, count);
            }
            return contents.toString();
        }
        catch (IOException e)
        {
            Debug.println(Debug.ERROR, "FileUtil.readFile() - could not read " + fileName + ": " + e.getMessage());
            throw new SupplyWebSystemError(1000, e);
        }
        finally
        {
            close(in);
        }
    }

    /**
     * Returns an xml input source for the file. The file is opened by the parser when it reads
     * the source, so a missing file is reported then.
     */
    public static InputSource fileInputSource(String fileName)
    {
        return new InputSource(new File(fileName).toURI().toString());
    }

    private static void close(InputStream in)
    {
        if (in != null)
        {
            try
            {
                in.close();
            }
            catch (IOException e)
            {
                Debug.println(Debug.WARNING, "FileUtil - could not close a file: " + e.getMessage());
            }
        }
    }
}
