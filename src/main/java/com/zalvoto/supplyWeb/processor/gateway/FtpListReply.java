package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The entries of an FTP directory listing (the reply to LIST), parsed into
 * parallel arrays: entry i has type[i], name[i], size[i], timeInMillis[i] and,
 * where the listing gives them, permission[i], owner[i] and group[i].
 * <p>
 * The listing format depends on the server and is chosen at construction:
 * WINDOWS (IIS style "MM-dd-yy hh:mmAM &lt;DIR&gt;|size name"), DOS (the same
 * columns), UNIX ("ls -l" style) or OS400 ("owner size date time *type name").
 * When a listing yields no entry in that format, the host's configured
 * operating system (UNIX, DOS, WINDOWS or OS400) is tried instead.
 */
public class FtpListReply implements java.io.Serializable {

    public static final int WINDOWS = 1;
    public static final int DOS = 2;
    public static final int UNIX = 3;
    public static final int OS400 = 4;

    /** Entry types: a directory, a plain file, a link or anything else. */
    public static final int TYPE_DIRECTORY = 1;
    public static final int TYPE_FILE = 2;
    public static final int TYPE_LINK = 3;
    public static final int TYPE_OTHER = 4;

    public int[] type = new int[0];
    public String[] permission = new String[0];
    public String[] owner = new String[0];
    public String[] group = new String[0];
    public long[] size = new long[0];
    public String[] name = new String[0];
    public long[] timeInMillis = new long[0];

    private int format;

    /**
     * @param format the listing format: WINDOWS, DOS, UNIX or OS400
     */
    public FtpListReply(int format) {
        this.format = format;
    }

    /**
     * Parses a LIST reply, one entry a line; lines that are not entries (totals,
     * blank lines) are skipped.
     *
     * @param listing the reply text
     * @param alternateOperatingSystem the operating system configured for the host
     *        (UNIX, DOS, WINDOWS or OS400, any case), tried when the listing gives no
     *        entry in the format of this reply; may be null
     */
    public void parseList(String listing, String alternateOperatingSystem) {
        ArrayList entries = parse(listing, format);
        if (entries.isEmpty() && alternateOperatingSystem != null) {
            int alternate = formatOf(alternateOperatingSystem);
            if (alternate > 0 && alternate != format) {
                entries = parse(listing, alternate);
            }
        }
        int n = entries.size();
        type = new int[n];
        permission = new String[n];
        owner = new String[n];
        group = new String[n];
        size = new long[n];
        name = new String[n];
        timeInMillis = new long[n];
        for (int i = 0; i < n; i++) {
            Object[] e = (Object[]) entries.get(i);
            type[i] = ((Integer) e[0]).intValue();
            permission[i] = (String) e[1];
            owner[i] = (String) e[2];
            group[i] = (String) e[3];
            size[i] = ((Long) e[4]).longValue();
            name[i] = (String) e[5];
            timeInMillis[i] = ((Long) e[6]).longValue();
        }
    }

    private static int formatOf(String os) {
        String s = os.trim().toUpperCase(Locale.ENGLISH);
        if (s.startsWith("UNIX")) return UNIX;
        if (s.startsWith("WIN")) return WINDOWS;
        if (s.startsWith("DOS")) return DOS;
        if (s.indexOf("400") >= 0) return OS400;
        return 0;
    }

    private static ArrayList parse(String listing, int format) {
        ArrayList entries = new ArrayList();
        if (listing == null) {
            return entries;
        }
        BufferedReader reader = new BufferedReader(new StringReader(listing));
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.trim().length() == 0) {
                    continue;
                }
                Object[] entry;
                switch (format) {
                    case UNIX:
                        entry = parseUnix(line);
                        break;
                    case OS400:
                        entry = parseOs400(line);
                        break;
                    default:
                        entry = parseWindows(line);
                        break;
                }
                if (entry != null && !".".equals(entry[5]) && !"..".equals(entry[5])) {
                    entries.add(entry);
                }
            }
        } catch (IOException ioe) {
            // a StringReader does not fail
            Debug.println(Debug.ERROR, "could not read the listing: " + ioe.getMessage());
        }
        return entries;
    }

    /**
     * Splits a line into its first n blank separated fields and the rest of the
     * line (kept whole, so names with blanks survive); null when the line has fewer
     * than n + 1 fields.
     */
    private static String[] split(String line, int n) {
        String[] parts = new String[n + 1];
        int pos = 0;
        int len = line.length();
        for (int i = 0; i < n; i++) {
            while (pos < len && Character.isWhitespace(line.charAt(pos))) pos++;
            int begin = pos;
            while (pos < len && !Character.isWhitespace(line.charAt(pos))) pos++;
            if (begin == pos) return null;
            parts[i] = line.substring(begin, pos);
        }
        String rest = line.substring(pos).trim();
        if (rest.length() == 0) return null;
        parts[n] = rest;
        return parts;
    }

    /** "drwxr-xr-x 2 owner group 4096 Jan 15 10:30 name" or "... Jan 15 2023 name". */
    private static Object[] parseUnix(String line) {
        String[] f = split(line, 8);
        if (f == null) return null;
        String perm = f[0];
        char c = perm.charAt(0);
        int t;
        if (c == 'd') t = TYPE_DIRECTORY;
        else if (c == '-') t = TYPE_FILE;
        else if (c == 'l') t = TYPE_LINK;
        else if (perm.length() == 10) t = TYPE_OTHER;
        else return null;
        long sz;
        try {
            sz = Long.parseLong(f[4]);
        } catch (NumberFormatException nfe) {
            return null;
        }
        String nm = f[8];
        if (t == TYPE_LINK) {
            int arrow = nm.indexOf(" -> ");
            if (arrow > 0) nm = nm.substring(0, arrow);
        }
        long time = unixTime(f[5], f[6], f[7]);
        return new Object[] {new Integer(t), perm, f[2], f[3], new Long(sz), nm, new Long(time)};
    }

    private static long unixTime(String month, String day, String yearOrTime) {
        try {
            if (yearOrTime.indexOf(':') > 0) {
                Calendar now = Calendar.getInstance();
                SimpleDateFormat f = new SimpleDateFormat("MMM d yyyy HH:mm", Locale.ENGLISH);
                Date d = f.parse(month + " " + day + " " + now.get(Calendar.YEAR) + " " + yearOrTime);
                // a date in the future is from last year
                if (d.getTime() > now.getTimeInMillis() + EzDate.DAY_IN_MILLISECONDS) {
                    d = f.parse(month + " " + day + " " + (now.get(Calendar.YEAR) - 1) + " " + yearOrTime);
                }
                return d.getTime();
            }
            return new SimpleDateFormat("MMM d yyyy", Locale.ENGLISH).parse(month + " " + day + " " + yearOrTime).getTime();
        } catch (ParseException pe) {
            return System.currentTimeMillis();
        }
    }

    /** "01-15-24  10:30AM       <DIR>          name" or "01-15-24  10:30AM   1234 name". */
    private static Object[] parseWindows(String line) {
        String[] f = split(line, 3);
        if (f == null) return null;
        int t;
        long sz = 0;
        if ("<DIR>".equalsIgnoreCase(f[2])) {
            t = TYPE_DIRECTORY;
        } else {
            try {
                sz = Long.parseLong(f[2].replaceAll(",", ""));
            } catch (NumberFormatException nfe) {
                return null;
            }
            t = TYPE_FILE;
        }
        long millis = parseDate(f[0] + " " + f[1],
            new String[] {"MM-dd-yy hh:mma", "MM-dd-yyyy hh:mma", "MM-dd-yy HH:mm", "MM-dd-yyyy HH:mm"});
        if (millis < 0) return null;
        return new Object[] {new Integer(t), null, null, null, new Long(sz), f[3], new Long(millis)};
    }

    /** "OWNER 123456 01/15/24 10:30:00 *STMF name". */
    private static Object[] parseOs400(String line) {
        String[] f = split(line, 5);
        if (f == null) return null;
        long sz;
        try {
            sz = Long.parseLong(f[1]);
        } catch (NumberFormatException nfe) {
            return null;
        }
        String objType = f[4];
        int t;
        if ("*DIR".equalsIgnoreCase(objType) || "*LIB".equalsIgnoreCase(objType)) t = TYPE_DIRECTORY;
        else if ("*STMF".equalsIgnoreCase(objType) || "*FILE".equalsIgnoreCase(objType)
                 || "*MEM".equalsIgnoreCase(objType)) t = TYPE_FILE;
        else t = TYPE_OTHER;
        long millis = parseDate(f[2] + " " + f[3], new String[] {"MM/dd/yy HH:mm:ss", "dd.MM.yy HH:mm:ss", "yy/MM/dd HH:mm:ss"});
        if (millis < 0) millis = System.currentTimeMillis();
        return new Object[] {new Integer(t), objType, f[0], null, new Long(sz), f[5], new Long(millis)};
    }

    private static long parseDate(String text, String[] patterns) {
        for (int i = 0; i < patterns.length; i++) {
            SimpleDateFormat f = new SimpleDateFormat(patterns[i], Locale.ENGLISH);
            f.setLenient(false);
            try {
                return f.parse(text).getTime();
            } catch (ParseException pe) {
                // try the next pattern
            }
        }
        return -1;
    }
}
