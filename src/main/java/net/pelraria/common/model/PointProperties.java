/*
 * Keeps one shared list of reward settings and answers lookups by status. Each lookup scans the
 * list in order and takes the first entry whose status matches. When nothing matches, getPoint and
 * getDay fall back to built-in defaults, while getPointProperty returns null.
 */
package net.pelraria.common.model;

import java.util.ArrayList;
import java.util.List;

public class PointProperties {

	private static PointProperties instance = new PointProperties();

	public static PointProperties getInstance() {
		return instance;
	}

	private List<PointProperty> pointPropertiesList = new ArrayList<>();

	/**
	 * A null argument is ignored and keeps the previous list; otherwise the given list itself is
	 * stored.
	 */
	public void setPointPropertiesList(List<PointProperty> pointPropertiesList) {
		if (pointPropertiesList != null) {
			this.pointPropertiesList = pointPropertiesList;
		}
	}

	public PointProperty getPointProperty(PointProperty.Status status) {
		for (PointProperty pointProperty : pointPropertiesList) {
			if (pointProperty.status == status) {
				return pointProperty;
			}
		}

		return null;
	}

	/**
	 * An entry present with point 0 returns 0, not the default; with no LanguageSevenDay entry the
	 * result is 490.
	 */
	public int getPoint(PointProperty.Status status) {
		for (PointProperty pointProperty : pointPropertiesList) {
			if (pointProperty.status == status) {
				return pointProperty.point;
			}
		}

		return getDefaultPoint(status);
	}

	public int getDay(PointProperty.Status status) {
		for (PointProperty pointProperty : pointPropertiesList) {
			if (pointProperty.status == status) {
				return pointProperty.day;
			}
		}

		return getDefaultDay(status);
	}

	private int getDefaultPoint(PointProperty.Status status) {
		switch (status) {
			// Both cases fall through to the same value of 10.
			case SendMessageForNewFriend:
			case GenderSelect:
				return 10;
			case LanguageOneDay:
				return 80;
			case LanguageSevenDay:
				return 490;
			case ChatReconnect:
				return 35;
			default:
				return 0;
		}
	}

	/**
	 * Only the two language statuses have a nonzero default day count.
	 */
	private int getDefaultDay(PointProperty.Status status) {
		switch (status) {
			case LanguageOneDay:
				return 1;
			case LanguageSevenDay:
				return 7;
			default:
				return 0;
		}
	}
}
