/*
 * Holds one WordLiveFragmentEntity as an event payload; the entity can be replaced through the
 * setter, and toString embeds the entity's own string form.
 */
package com.valsato.cva.common.event;

import com.valsato.cva.competition.entity.WordLiveFragmentEntity;

/**
 * The constructor stores whatever it is given without a check, so the getter can return null.
 */
public class WordLiveFragmentEvent { private WordLiveFragmentEntity wordLiveFragmentEntity; public WordLiveFragmentEvent(WordLiveFragmentEntity wordLiveFragmentEntity) { this.wordLiveFragmentEntity = wordLiveFragmentEntity; } public WordLiveFragmentEntity getWordLiveFragmentEntity() { return wordLiveFragmentEntity; } public void setWordLiveFragmentEntity(WordLiveFragmentEntity wordLiveFragmentEntity) { this.wordLiveFragmentEntity = wordLiveFragmentEntity; } @Override public String toString() { return "WordLiveFragmentEvent{" + "wordLiveFragmentEntity=" + wordLiveFragmentEntity + '}'; } }
