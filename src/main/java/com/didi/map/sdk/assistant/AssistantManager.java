/*
 * Keeps the assistant's text data in one lazily created instance: a list of text contents, and a
 * list of keyword choices for each spoken text. Callers fill it with setContents and putKeywords,
 * then take a random pick with randomContent or randomKeyword, or check hasKeywords first.
 * getSearchHint picks one of two fixed hint strings based on the clock.
 */
package com.didi.map.sdk.assistant;

import android.os.SystemClock;

import com.didi.map.sdk.assistant.net.bubble.TextContent;
import com.didi.sdk.util.collection.CollectionUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class AssistantManager {

    private List<TextContent> contents;
    private Map<String, List<String>> keywords = new HashMap<>();
    public static final String EMPTY_STRING = "";

    private AssistantManager() {}

    public static AssistantManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The holder class is first loaded on the first getInstance call, so class initialization
     * creates the instance lazily and exactly once.
     */
    private static class SingletonHolder {

        static final AssistantManager INSTANCE = new AssistantManager();
    }

    public void setContents(List<TextContent> contents) {
        this.contents = contents;
    }

    public TextContent randomContent() {
        // Returns null when the contents were never set or the list is empty; otherwise every item
        // is equally likely, e.g. 3 items gives nextInt(3), an index from 0 to 2.
        if (!CollectionUtils.isEmpty(contents)) {
            Random random = new Random();
            int randomIndex = random.nextInt(contents.size());
            return contents.get(randomIndex);
        }
        return null;
    }

    public void putKeywords(String spokenTxt, List<String> keywords) {
        // Null or empty lists are ignored, so an earlier entry for the same text is kept; a
        // non-empty list replaces it.
        if (!CollectionUtils.isEmpty(keywords)) {
            this.keywords.put(spokenTxt, keywords);
        }
    }

    public String randomKeyword(String spokenTxt) {
        if (!CollectionUtils.isEmpty(keywords)) {
            List<String> list = keywords.get(spokenTxt);
            if (!CollectionUtils.isEmpty(list)) {
                Random random = new Random();
                int randomIndex = random.nextInt(list.size());
                return list.get(randomIndex);
            }
        }
        // Returns the empty string, not null, when the text has no keywords.
        return EMPTY_STRING;
    }

    public String getSearchHint() {
        // Picks by the parity of uptime in milliseconds: an odd value gives the search hint, an
        // even value the navigate hint.
        return SystemClock.uptimeMillis() % 2 == 1 ? "搜索天安门" : "导航到天安门";
    }

    public boolean hasKeywords(String spokenTxt) {
        if (!CollectionUtils.isEmpty(keywords)) {
            return !CollectionUtils.isEmpty(keywords.get(spokenTxt));
        }
        return false;
    }
}
