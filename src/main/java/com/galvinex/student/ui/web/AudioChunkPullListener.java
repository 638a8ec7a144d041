/*
 * Streams pulled audio chunks to the fragment's WebSocket and reports status strings to an RxJava
 * emitter. After a successful send while the fragment's isSoundCheckStartTime flag is set, it
 * emits -2 once and clears the flag. For every chunk pulled while the socket is null or closed, it
 * emits -1 and drops the chunk.
 */
package com.galvinex.student.ui.web;

import com.galvinex.base.recorder.AudioChunk;
import com.galvinex.base.recorder.PullTransport;

import io.reactivex.rxjava3.core.ObservableEmitter;

class AudioChunkPullListener implements PullTransport.OnAudioChunkPulledListener {

    final AccompanyFragment accompanyFragment;
    final ObservableEmitter emitter;

    AudioChunkPullListener(final AccompanyFragment accompanyFragment, final ObservableEmitter emitter) {
        this.accompanyFragment = accompanyFragment;
        this.emitter = emitter;
    }

    @Override
    public void onAudioChunkPulled(AudioChunk audioChunk) {
        if (accompanyFragment.webSocketClient != null
                && accompanyFragment.webSocketClient.isOpen()) {
            accompanyFragment.webSocketClient.send(audioChunk.toBytes());
            // The flag is cleared before emitting, so later chunks do not emit -2 again until the
            // fragment sets the flag once more.
            if (accompanyFragment.isSoundCheckStartTime) {
                accompanyFragment.isSoundCheckStartTime = false;
                emitter.onNext("-2");
            }

        } else {
            emitter.onNext("-1");
        }
    }

}
