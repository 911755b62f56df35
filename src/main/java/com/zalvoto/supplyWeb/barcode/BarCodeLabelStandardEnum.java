package com.zalvoto.supplyWeb.barcode;

import com.zalvoto.supplyWeb.util.TcdHolder;

import java.util.Locale;

/**
 * The label standards a barcode form can be laid out for: one for each barcode label type
 * (BcLabelTypeEnum), named by the label type's text.
 */
public class BarCodeLabelStandardEnum {

	public static final BarCodeLabelStandardEnum DETAIL = new BarCodeLabelStandardEnum(BcLabelTypeEnum.DETAIL);
	public static final BarCodeLabelStandardEnum MASTER = new BarCodeLabelStandardEnum(BcLabelTypeEnum.MASTER);
	public static final BarCodeLabelStandardEnum MIXED = new BarCodeLabelStandardEnum(BcLabelTypeEnum.MIXED);
	public static final BarCodeLabelStandardEnum KANBAN = new BarCodeLabelStandardEnum(BcLabelTypeEnum.KANBAN);
	public static final BarCodeLabelStandardEnum CONT_SPEC = new BarCodeLabelStandardEnum(BcLabelTypeEnum.CONT_SPEC);

	private static final BarCodeLabelStandardEnum[] ALL = {DETAIL, MASTER, MIXED, KANBAN, CONT_SPEC};

	private final BcLabelTypeEnum labelType;

	private BarCodeLabelStandardEnum(BcLabelTypeEnum labelType) {
		this.labelType = labelType;
	}

	/** All label standards, in label type order. */
	public static BarCodeLabelStandardEnum[] getAll() {
		return ALL.clone();
	}

	/** The label type of this standard. */
	public BcLabelTypeEnum getLabelType() {
		return labelType;
	}

	public long getId() {
		return labelType.getId();
	}

	/** The name of the standard in the given locale. */
	public String getName(Locale locale) {
		return locale == null ? TcdHolder.getText(labelType.getLabelTypeTcd()) : TcdHolder.getText(labelType.getLabelTypeTcd(),
				locale);
	}

	public boolean equals(Object o) {
		return (o instanceof BarCodeLabelStandardEnum) && ((BarCodeLabelStandardEnum) o).labelType.equals(labelType);
	}

	public int hashCode() {
		return (int) labelType.getId();
	}
}
