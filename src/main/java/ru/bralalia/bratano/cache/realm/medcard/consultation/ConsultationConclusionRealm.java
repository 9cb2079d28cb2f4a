/*
 * Caches a consultation conclusion as five string lists: MKB-10 guesses, care, instrumentation,
 * analysis and drugs. Each list is stored as a RealmList of RealmString wrappers. Every getter and
 * setter converts through RealmListUtils, so callers work with plain List<String> and never handle
 * the wrappers. A setter replaces the whole stored list rather than editing it in place.
 */
package ru.bralalia.bratano.cache.realm.medcard.consultation;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;

import ru.bralalia.bratano.cache.realm.utils.RealmListUtils;
import ru.bralalia.bratano.cache.realm.utils.RealmString;

public class ConsultationConclusionRealm extends RealmObject{
    /**
     * The wrapper list fields are only reached through the converting accessors below. Adding a
     * new list field needs the same pair of RealmListUtils calls to stay consistent.
     */
    private RealmList<RealmString> conclusionMkb10Guess;
    private RealmList<RealmString> conclusionCare;
    private RealmList<RealmString> conclusionInstrumentation;
    private RealmList<RealmString> conclusionAnalysis;
    private RealmList<RealmString> conclusionDrugs;

    public ConsultationConclusionRealm() {
    }

    /**
     * The conversion runs on each call, so repeated reads redo the mapping from the stored
     * wrappers.
     */
    public List<String> getConclusionMkb10Guess() {
        return RealmListUtils.toStringList(conclusionMkb10Guess);
    }

    /**
     * Assigns a freshly converted RealmList and discards the previous list reference on every
     * call.
     */
    public void setConclusionMkb10Guess(List<String> conclusionMkb10Guess) {
        this.conclusionMkb10Guess = RealmListUtils.toRealmList(conclusionMkb10Guess);
    }

    public List<String> getConclusionCare() {
        return RealmListUtils.toStringList(conclusionCare);
    }

    public void setConclusionCare(List<String> conclusionCare) {
        this.conclusionCare = RealmListUtils.toRealmList(conclusionCare);
    }

    public List<String> getConclusionInstrumentation() {
        return RealmListUtils.toStringList(conclusionInstrumentation);
    }

    public void setConclusionInstrumentation(List<String> conclusionInstrumentation) {
        this.conclusionInstrumentation = RealmListUtils.toRealmList(conclusionInstrumentation);
    }

    public List<String> getConclusionAnalysis() {
        return RealmListUtils.toStringList(conclusionAnalysis);
    }

    public void setConclusionAnalysis(List<String> conclusionAnalysis) {
        this.conclusionAnalysis = RealmListUtils.toRealmList(conclusionAnalysis);
    }

    public List<String> getConclusionDrugs() {
        return RealmListUtils.toStringList(conclusionDrugs);
    }

    public void setConclusionDrugs(List<String> conclusionDrugs) {
        this.conclusionDrugs = RealmListUtils.toRealmList(conclusionDrugs);
    }
}
