/*
 * Plain data holder with public fields and no methods, so any code can read or write every value
 * directly. Nested static classes hold one package record, a list of tags and a list of server
 * locations. List fields start as null, not empty, until something assigns them.
 */
package com.game.acceleration.gamemanagement;

import java.util.List;

public class GameDemo {

    public String bannerUrl;
    public String stage;
    public String appType;
    public String hdIcon;
    public String description;
    public String icon;
    public String appLabelCn;
    public PkgDTO pkg;
    public int bitFlag;
    public String appLabel;
    public String appLabelEn;
    public List<String> alias;
    public List<TagsDTO> tags;
    public List<ServerLocationDTO> serverLocation;
    public List<String> packageName;

    /**
     * Package details. size is a long and verCode and vendor are ints, while the remaining fields
     * are strings.
     */
    public static class PkgDTO {

        public long size;
        public String md5;
        public String verName;
        public int verCode;
        public String url;
        public int vendor;
    }

    /**
     * A tag entry with a string id and name.
     */
    public static class TagsDTO {

        public String id;
        public String name;
    }

    /**
     * A server location entry. It has its own int bitFlag, separate from GameDemo.bitFlag.
     */
    public static class ServerLocationDTO {

        public String serverEnName;
        public String serverName;
        public String nodeTag;
        public int bitFlag;
        public String gameName;
    }
}
