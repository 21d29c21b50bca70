/*
 * Immutable value holding four sets of content for one app flavor: courses, boosts, templates and
 * resources tabs. Selectors such as CoursesSelector, BoostsSelector and TemplatesSelector each
 * read one of these sets. Equality, hashing and the text form are all defined over the four sets
 * together, so two flavors with equal sets compare equal.
 */
package app.content2;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class AppFlavor {

    private final Set courses;
    private final Set boosts;
    private final Set templates;
    private final Set resourcesTabs;

    public AppFlavor(
            Set courses,
            Set boosts,
            Set templates,
            Set resourcesTabs) {
        // Each set must be non-null; a null argument throws here before any field is assigned, so
        // every getter returns a non-null set.
        Intrinsics.checkNotNullParameter(courses, "courses");
        Intrinsics.checkNotNullParameter(boosts, "boosts");
        Intrinsics.checkNotNullParameter(templates, "templates");
        Intrinsics.checkNotNullParameter(resourcesTabs, "resourcesTabs");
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
        if (!(other instanceof AppFlavor)) {
            return false;
        }
        AppFlavor that = (AppFlavor) other;
        // Fields are compared in declaration order and the first mismatch returns false; each pair
        // of sets is compared with that Set's own equals.
        if (!Intrinsics.areEqual(this.courses, that.courses)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.boosts, that.boosts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.templates, that.templates)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resourcesTabs, that.resourcesTabs)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 combination over the four set hashes in field order; if
        // all four sets are empty, each hash is 0 and the result is 0.
        int result = this.courses.hashCode();
        result = 31 * result + this.boosts.hashCode();
        result = 31 * result + this.templates.hashCode();
        result = 31 * result + this.resourcesTabs.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "AppFlavor(courses=" + this.courses + ", boosts=" + this.boosts + ", templates=" + this.templates + ", resourcesTabs=" + this.resourcesTabs + ")";
    }
}
