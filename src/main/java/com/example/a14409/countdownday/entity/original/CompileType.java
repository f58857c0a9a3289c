/*
 * Fixed set of categories, each carrying a display name; fromName and hasName compare incoming
 * text against those names, and toString returns the name, so the name is what gets shown and kept
 * as text.
 */
package com.example.a14409.countdownday.entity.original;

public enum CompileType {
    LIFE("生活"),
    WORK("工作"),
    STUDY("学习"),
    ANNIVERSARY("纪念日"),
    EXAM("考试"),
    FESTIVAL("节日"),
    OTHER("其他");

    private String mName;
    CompileType(String name) {
        mName = name;
    }

    /**
     * Matches by exact name; any text that matches none, including null, yields OTHER. Example:
     * "考试" gives EXAM, "exam" gives OTHER.
     */
    public static CompileType fromName(String name) {
        if (LIFE.mName.equals(name)) {
            return LIFE;
        } else if (WORK.mName.equals(name)) {
            return WORK;
        } else if (STUDY.mName.equals(name)) {
            return STUDY;
        } else if (ANNIVERSARY.mName.equals(name)) {
            return ANNIVERSARY;
        } else if (EXAM.mName.equals(name)) {
            return EXAM;
        } else if (FESTIVAL.mName.equals(name)) {
            return FESTIVAL;
        } else if (OTHER.mName.equals(name)) {
            return OTHER;
        } else {
            return OTHER;
        }
    }

    /**
     * Unlike fromName, reports no match as false instead of mapping it to OTHER; null gives false.
     */
    public static boolean hasName(String type) {
        for(CompileType t: values()) {
            if (t.mName.equals(type)) {
                return true;
            }
        }
        return false;
    }

    public String getName(){
        return this.mName;
    }

    @Override
    public String toString() {
        return this.mName;
    }
}
