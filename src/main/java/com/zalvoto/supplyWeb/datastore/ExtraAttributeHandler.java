/*
 * Keeps the extra-attribute rows of any bean implementing ExtraAttributeSupport in step with that
 * bean's attribute map as DAO events fire. The pre-create and pre-update hooks settle the bean's
 * group id: a group row is created when the map has entries, and it is removed along with its
 * attribute rows when the map is empty. The post hooks then insert one attribute row per map entry
 * under that id, and the load hook reads the rows back into the map. Every DAO call uses the
 * event's connection.
 */
package com.zalvoto.supplyWeb.datastore;

import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzExtraAttributeBean;
import com.zalvoto.supplyWeb.dao.ez.EzExtraAttributeFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzExtraAttributeGroupBean;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.SQLException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * <p>
 * Manages extra attributes for the owning bean.
 *
 */
public class ExtraAttributeHandler implements DaoEventListener {

	public ExtraAttributeHandler() {}

	/** {@inheritDoc} */
	@Override
	public void preCreate(final DaoEvent event) throws SQLException, ItemAlreadyExistsException {
		if (event.getBean() instanceof ExtraAttributeSupport) {
			final ExtraAttributeSupport bean = (ExtraAttributeSupport)event.getBean();
			if (bean.getExtraAttributes().size() > 0) {
				Debug.println(Debug.INFO, new StringBuffer("bean has extra attributes to save: ").append(bean.getExtraAttributes()).toString());
				if (bean.getEzExtraAttributeGroupId() != null) {
					// shouldn't happen
					Debug.println(Debug.WARNING, new StringBuffer("New bean already has an extra attribute group id (id=")
						.append(bean.getEzExtraAttributeGroupId()).append("). ")
						.append("This shouldn't happen, generating a new group id.").toString());
				}

				// The new group's id is read from the group bean after create and copied onto the
				// owning bean, where postCreate picks it up.
				final EzExtraAttributeGroupBean group = new EzExtraAttributeGroupBean();
				EzDaoFactory.getEzExtraAttributeGroupDao().create(group, event.getUser(), event.getConnection());
				bean.setEzExtraAttributeGroupId(new Long(group.getEzExtraAttributeGroupId()));
			} else {
				// no extra attributes, drop any existing group
				if (bean.getEzExtraAttributeGroupId() != null) {
					// Attribute rows are removed before their group; if the group removal still
					// reports child rows, only a warning is logged and the group row is left in
					// place.
					try {
						final EzExtraAttributeFilterBean filter = new EzExtraAttributeFilterBean();
						filter.setEzExtraAttributeGroupId(bean.getEzExtraAttributeGroupId());
						EzDaoFactory.getEzExtraAttributeDao().remove(filter, event.getConnection());
						EzDaoFactory.getEzExtraAttributeGroupDao().remove(bean.getEzExtraAttributeGroupId().longValue(), event.getConnection());
					} catch (final ChildRowExistsException e) {
						Debug.println(Debug.WARNING, new StringBuffer(
								"No child rows should exist when removing extra attributes, ")
										.append("we will continue and orphan the extra attribute group (id=")
										.append(bean.getEzExtraAttributeGroupId()).append(")").toString());
						Debug.printStack("", e);
					}
				}
				// Cleared whether or not the removal succeeded, so postCreate writes nothing for
				// this bean.
				bean.setEzExtraAttributeGroupId(null);
			}
		}
	}

	/** {@inheritDoc} */
	@Override
	public void postCreate(final DaoEvent event) throws SQLException, ItemAlreadyExistsException {
		if (event.getBean() instanceof ExtraAttributeSupport) {
			final ExtraAttributeSupport bean = (ExtraAttributeSupport)event.getBean();
			if (bean.getEzExtraAttributeGroupId() != null) {
				Debug.println(Debug.INFO, "save extra attributes here");
				// Keys and values go through String.valueOf, so a null map value is stored as the
				// text "null".
				final Iterator it = bean.getExtraAttributes().entrySet().iterator();
				while (it.hasNext()) {
					final Map.Entry entry = (Map.Entry)it.next();
					final EzExtraAttributeBean extraAttr = new EzExtraAttributeBean();
					extraAttr.setEzExtraAttributeGroupId(bean.getEzExtraAttributeGroupId());
					extraAttr.setKeyNm(String.valueOf(entry.getKey()));
					extraAttr.setValueTx(String.valueOf(entry.getValue()));
					EzDaoFactory.getEzExtraAttributeDao().create(extraAttr, event.getUser(), event.getConnection());
				}
			}
		}
	}

	/** {@inheritDoc} */
	@Override
	public void preUpdate(final DaoEvent event) throws SQLException, ItemAlreadyExistsException {
		if (event.getBean() instanceof ExtraAttributeSupport) {
			final ExtraAttributeSupport bean = (ExtraAttributeSupport)event.getBean();
			if (bean.getEzExtraAttributeGroupId() != null) {
				// Every old attribute row is deleted and postUpdate reinserts the whole map, so an
				// update replaces the set rather than merging it; for example, map {a=1} over
				// stored rows a and b leaves only a.
				try {
					//  remove the old extra attributes
					final EzExtraAttributeFilterBean filter = new EzExtraAttributeFilterBean();
					filter.setEzExtraAttributeGroupId(bean.getEzExtraAttributeGroupId());
					EzDaoFactory.getEzExtraAttributeDao().remove(filter, event.getConnection());

					// if there are no attributes, remove the group
					if (bean.getExtraAttributes().size() == 0) {
						EzDaoFactory.getEzExtraAttributeGroupDao().remove(bean.getEzExtraAttributeGroupId().longValue(), event.getConnection());
					}
				} catch (final ChildRowExistsException e) {
					Debug.println(Debug.WARNING, new StringBuffer(
							"No child rows should exist when removing extra attributes, ").append(
							"we will continue and orphan the extra attribute group (id=").append(bean.getEzExtraAttributeGroupId())
							.append(")").toString());
					Debug.printStack("", e);
					// Clearing the id after a failed group removal makes the block below create a
					// fresh group when entries remain.
					bean.setEzExtraAttributeGroupId(null);
				}
			}
			if (bean.getExtraAttributes().size() > 0) {
				// if there was no extra attribute group, generate a new one
				if (bean.getEzExtraAttributeGroupId() == null) {
					final EzExtraAttributeGroupBean group = new EzExtraAttributeGroupBean();
					EzDaoFactory.getEzExtraAttributeGroupDao().create(group, event.getUser(), event.getConnection());
					bean.setEzExtraAttributeGroupId(new Long(group.getEzExtraAttributeGroupId()));
				}
			} else {
				// An empty map leaves the bean with no group id, so postUpdate inserts nothing.
				bean.setEzExtraAttributeGroupId(null);
			}
		}
	}

	/** {@inheritDoc} */
	@Override
	public void postUpdate(final DaoEvent event) throws SQLException, ItemAlreadyExistsException {
		// Update writes attributes exactly as create does, relying on preUpdate having deleted the
		// old rows and set the group id.
		postCreate(event);
	}

	/** {@inheritDoc} */
	@Override
	public void loaded(final DaoEvent event) {
		if (event.getBean() instanceof ExtraAttributeSupport) {
			final ExtraAttributeSupport bean = (ExtraAttributeSupport)event.getBean();
			if (bean.getEzExtraAttributeGroupId() != null) {
				final EzExtraAttributeFilterBean filter = new EzExtraAttributeFilterBean();
				filter.setEzExtraAttributeGroupId(bean.getEzExtraAttributeGroupId());
				try {
					// Rows are put into the existing map without clearing it first, so a loaded
					// key overwrites any entry already present under the same key.
					final Collection attributes = EzDaoFactory.getEzExtraAttributeDao().filterLoad(filter, event.getConnection());
					final Iterator it = attributes.iterator();
					while (it.hasNext()) {
						final EzExtraAttributeBean attribute = (EzExtraAttributeBean)it.next();
						bean.getExtraAttributes().put(attribute.getKeyNm(), attribute.getValueTx());
					}
				} catch (final ItemNotFoundException e) {
					// Finding no attribute rows for the group is logged as a warning only; the map
					// is left as it was.
					Debug.println(Debug.WARNING, new StringBuffer("Bean loaded with an extra attribute group id (id=")
						.append(bean.getEzExtraAttributeGroupId()).append("), but no attributes were found. ")
						.append("Normally this shouldn't occur.  ")
						.append("bean class=").append(bean.getClass().getName()).toString());
				}
			}
		}
	}

}
