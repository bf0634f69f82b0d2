package com.dranorio.kwonutils.xml;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Reads a whole document with the platform's pull parser (kXML2) into a tree of Nodes.
 */
public class kXML2Parser {

	/**
	 * Returns the root element, or null for a document without one.
	 */
	public Node parse(InputStream is) throws XmlPullParserException, IOException {
		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(is, null);

		Node root = null;
		Deque<Node> open = new ArrayDeque<Node>();
		for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
			if (event == XmlPullParser.START_TAG) {
				Node node = new Node(parser.getName());
				if (open.isEmpty()) {
					root = node;
				} else {
					open.peek().nodes.add(node);
				}
				open.push(node);
			} else if (event == XmlPullParser.TEXT && !open.isEmpty()) {
				open.peek().value += parser.getText();
			} else if (event == XmlPullParser.END_TAG) {
				Node node = open.pop();
				node.value = node.value.trim();
			}
		}
		return root;
	}
}
