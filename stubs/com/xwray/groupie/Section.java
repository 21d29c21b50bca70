// Stand-in for Groupie's com.xwray.groupie.Section (library not served): a group of items shown together.
package com.xwray.groupie;

public class Section implements Group {
}
