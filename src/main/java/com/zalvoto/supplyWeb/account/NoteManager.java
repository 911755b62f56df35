package com.zalvoto.supplyWeb.account;

import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzNoteBean;
import com.zalvoto.supplyWeb.dao.ez.EzNoteLineBean;
import com.zalvoto.supplyWeb.dao.ez.EzNoteLineDao;
import com.zalvoto.supplyWeb.dao.ez.EzNoteLineFilterBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.util.Collection;

/**
 * Reads and maintains notes. A note (EZ_NOTE) holds its text in numbered lines
 * (EZ_NOTE_LINE); lines are always read in line number order.
 */
public class NoteManager {

	/**
	 * Adds the note and returns its new key, which is also set on the bean.
	 */
	public static long createNote(EzNoteBean noteBean, User user, Connection conn) throws ItemAlreadyExistsException {
		return EzDaoFactory.getEzNoteDao().create(noteBean, user, conn);
	}

	/**
	 * Adds a note holding the text as its single line (line 1) and returns the note. A failure
	 * to add a brand new note is a fault and raises SupplyWebSystemError.
	 */
	public static EzNoteBean createNote(String text, User user, Connection conn) {
		EzNoteBean noteBean = new EzNoteBean();
		try {
			createNote(noteBean, user, conn);
			EzNoteLineBean line = new EzNoteLineBean();
			line.setEzNoteId(new Long(noteBean.getEzNoteId()));
			line.setNoteLineNo(new Long(1));
			line.setNoteTx(text);
			createNoteLine(line, user, conn);
		} catch (ItemAlreadyExistsException iaee) {
			Debug.println(Debug.ERROR, "NoteManager.createNote() - could not add a new note");
			throw new SupplyWebSystemError(1000, iaee);
		}
		return noteBean;
	}

	/**
	 * Adds the note line; its new key is set on the bean.
	 */
	public static void createNoteLine(EzNoteLineBean noteLineBean, User user, Connection conn) throws ItemAlreadyExistsException {
		EzDaoFactory.getEzNoteLineDao().create(noteLineBean, user, conn);
	}

	/**
	 * Writes the note line back.
	 */
	public static void updateNoteLine(EzNoteLineBean noteLineBean, User user, Connection conn) throws ItemNotFoundException, ItemAlreadyExistsException {
		EzDaoFactory.getEzNoteLineDao().store(noteLineBean, user, conn);
	}

	/**
	 * Adds the note line when it has no key yet, else writes it back.
	 */
	public static void saveNoteLine(EzNoteLineBean noteLineBean, User user, Connection conn) throws ItemNotFoundException, ItemAlreadyExistsException {
		if (noteLineBean.getEzNoteLineId() == -1) {
			createNoteLine(noteLineBean, user, conn);
		} else {
			updateNoteLine(noteLineBean, user, conn);
		}
	}

	public static EzNoteBean getNoteBean(long ezNoteId, Connection conn) throws ItemNotFoundException {
		return EzDaoFactory.getEzNoteDao().load(ezNoteId, conn);
	}

	public static EzNoteBean getNoteBean(Long ezNoteId, Connection conn) throws ItemNotFoundException {
		if (ezNoteId == null) {
			throw new ItemNotFoundException(121);
		}
		return getNoteBean(ezNoteId.longValue(), conn);
	}

	/**
	 * Returns the note's lines (EzNoteLineBean) in line number order.
	 */
	public static Collection listNoteLineBeans(EzNoteBean noteBean, Connection conn) throws ItemNotFoundException {
		EzNoteLineFilterBean filter = new EzNoteLineFilterBean();
		filter.setEzNoteId(new Long(noteBean.getEzNoteId()));
		EzNoteLineDao dao = EzDaoFactory.getEzNoteLineDao();
		dao.setOrderByNoteLineNo();
		return dao.filterLoad(filter, conn);
	}

	/**
	 * Loads the note with its lines.
	 *
	 * @throws ItemNotFoundException when there is no such note or it has no line
	 */
	public static Note getNote(long ezNoteId, Connection conn) throws ItemNotFoundException {
		Note note = new Note();
		note.noteBean = getNoteBean(ezNoteId, conn);
		note.noteLineBeans = listNoteLineBeans(note.noteBean, conn);
		return note;
	}

	public static Note getNote(Long ezNoteId, Connection conn) throws ItemNotFoundException {
		if (ezNoteId == null) {
			throw new ItemNotFoundException(121);
		}
		return getNote(ezNoteId.longValue(), conn);
	}

	/**
	 * Deletes the note's lines.
	 */
	public static void deleteNoteLines(EzNoteBean noteBean, Connection conn) throws ChildRowExistsException {
		EzNoteLineFilterBean filter = new EzNoteLineFilterBean();
		filter.setEzNoteId(new Long(noteBean.getEzNoteId()));
		EzDaoFactory.getEzNoteLineDao().remove(filter, conn);
	}

	/**
	 * Deletes the note lines with the given keys (Long).
	 */
	public static void deleteNoteLines(Collection ezNoteLineIds, Connection conn) throws ChildRowExistsException {
		if (!ezNoteLineIds.isEmpty()) {
			EzDaoFactory.getEzNoteLineDao().remove(ezNoteLineIds, conn);
		}
	}

	/**
	 * Deletes the note with its lines.
	 */
	public static void deleteNote(EzNoteBean noteBean, Connection conn) throws ChildRowExistsException {
		deleteNoteLines(noteBean, conn);
		EzDaoFactory.getEzNoteDao().remove(noteBean, conn);
	}

	/**
	 * Deletes the note with its lines; a null key deletes nothing.
	 */
	public static void deleteNote(Long ezNoteId, Connection conn) throws ChildRowExistsException {
		if (ezNoteId == null) {
			return;
		}
		EzNoteLineFilterBean filter = new EzNoteLineFilterBean();
		filter.setEzNoteId(ezNoteId);
		EzDaoFactory.getEzNoteLineDao().remove(filter, conn);
		EzDaoFactory.getEzNoteDao().remove(ezNoteId.longValue(), conn);
	}
}
