/*
 * Value type for a user group: an id plus the sets of courses, boosts, templates and resource tabs
 * tied to it. equals, hashCode and toString use all five fields, and set equality ignores element
 * order.
 */
package app.usergroup;

import java.util.Set;

import nz.p_2;

public final class UserGroup {
    private final Set boosts;
    private final Set courses;
    /**
     * The id has no getter here; it takes part only in equality, hashing and toString.
     */
    private final String groupId;
    private final Set resourcesTabs;
    private final Set templates;

    /**
     * Sets are stored as passed in, without copying, so later changes to them also change this
     * group's equality and hash code.
     */
    public UserGroup(String id, Set courses, Set boosts, Set templates, Set resourcesTabs) {
        p_2.g(id, "id");
        p_2.g(courses, "courses");
        p_2.g(boosts, "boosts");
        p_2.g(templates, "templates");
        p_2.g(resourcesTabs, "resourcesTabs");
        this.groupId = id;
        this.courses = courses;
        this.boosts = boosts;
        this.templates = templates;
        this.resourcesTabs = resourcesTabs;
    }

    public final Set getBoosts() {
        return this.boosts;
    }

    public final Set getCourses() {
        return this.courses;
    }

    public final Set getResourcesTabs() {
        return this.resourcesTabs;
    }

    public final Set getTemplates() {
        return this.templates;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserGroup)) {
            return false;
        }
        UserGroup userGroup = (UserGroup) other;
        if (!p_2.b(this.groupId, userGroup.groupId) || !p_2.b(this.courses, userGroup.courses) || !p_2.b(this.boosts, userGroup.boosts) || !p_2.b(this.templates, userGroup.templates) || !p_2.b(this.resourcesTabs, userGroup.resourcesTabs)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combined with multiplier 31 in field order: id, courses, boosts, templates,
        // resourcesTabs.
        return (((((((this.groupId.hashCode() * 31) + this.courses.hashCode()) * 31) + this.boosts.hashCode()) * 31) + this.templates.hashCode()) * 31) + this.resourcesTabs.hashCode();
    }

    @Override
    public String toString() {
        String str = this.groupId;
        Set set = this.courses;
        return "UserGroup(id=" + str + ", courses=" + set + ", boosts=" + this.boosts + ", templates=" + this.templates + ", resourcesTabs=" + this.resourcesTabs + ")";
    }
}
