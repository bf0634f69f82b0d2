package com.dranorio.kwonutils.xml;

import java.util.ArrayList;
import java.util.List;

/**
 * One element of a parsed document: its name, its text and its child elements in order.
 */
public class Node {

	private String name;
	String value = "";
	List<Node> nodes = new ArrayList<Node>();

	Node(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public int getNNodes() {
		return nodes.size();
	}

	public Node getNode(int index) {
		return nodes.get(index);
	}
}
