/*
 * Contract for telling the server the user started or stopped typing.
 */
package ru.bralalia.bratano.chat.v2.utils;

public interface IServerNotificator {

    void notificateUserStartWriting();

    void notificateUserStopWriting();

}
