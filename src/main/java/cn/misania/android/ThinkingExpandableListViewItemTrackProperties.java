package cn.misania.android;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Supplies extra $AppClick properties for an expandable list item, by group position or by group
 * and child position. Either method may throw JSONException while building the object.
 */
public interface ThinkingExpandableListViewItemTrackProperties {
    /**
     * 自定义Group Item $AppClick 事件中的属性
     *
     * @param groupPosition The group position of the group that was clicked.
     *
     * @return {@link JSONObject}
     */
    JSONObject getThinkingGroupItemTrackProperties(int groupPosition) throws JSONException;

    /**
     * 自定义Child Item $AppClick 事件中的属性
     * @param groupPosition The group position of the group that contains the child.
     * @param childPosition The child position within the group.
     *
     * @return {@link JSONObject}
     */
    JSONObject getThinkingChildItemTrackProperties(int groupPosition, int childPosition) throws JSONException;
}
