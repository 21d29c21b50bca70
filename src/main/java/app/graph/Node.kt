/*
 * Empty abstract base type for the graph's nodes, with no members.
 */
package app.graph

abstract class Node
