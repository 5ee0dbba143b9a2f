/*
 * Drives a three-step country, city and franchise picker over the reactive model from
 * SelectFranchiseLogic, turning it into Compose state and one-shot events. The init block combines
 * the model stream with a text filter, and each emission rebuilds uiState through onModelUpdated.
 * User actions come in through onViewAction and are routed to selection, rollback, filtering or QR
 * handling. Most Rx subscriptions go into compositeDisposable, while the QR lookup is held
 * separately; all are disposed in onCleared. Failures are written to error, and navigation signals
 * reach eventFlow through push.
 */
package com.elsanor.mobifitnessdemo.compose.layout.select_franchise

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elsanor.mobifitnessdemo.application.Config
import com.elsanor.mobifitnessdemo.compose.ErrorNotifier
import com.elsanor.mobifitnessdemo.domain.model.logic.SelectFranchiseLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.SelectFranchiseLogic.Model
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.addTo
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.ui.dialog.QrScanner
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SelectFranchiseViewModel(
    private val logic: SelectFranchiseLogic
) : ViewModel(), ErrorNotifier {

    val uiState = MutableStateFlow(SelectFranchiseViewState())
    val eventFlow = MutableSharedFlow<SelectFranchiseViewEvent>()
    /**
     * Starts with a bare Throwable; every failing subscription in this class assigns its exception
     * here.
     */
    override val error: MutableStateFlow<Throwable> = MutableStateFlow(Throwable())

    /**
     * Seeded with an empty string so combineLatest can emit as soon as the model does; a blank
     * filter keeps every item.
     */
    private val filterSubject: BehaviorSubject<String> = BehaviorSubject.createDefault("")

    private var compositeDisposable: CompositeDisposable = CompositeDisposable()
    private var modelDisposable: Disposable? = null
    private var qrScanDisposable: Disposable? = null

    /**
     * When true, franchise titles get their code appended, for example "Title (code)".
     */
    private val franchiseCodeEnabled = Config.DEBUG

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        modelDisposable?.dispose()
        qrScanDisposable?.dispose()
    }

    /**
     * The stage is picked by the first unset id. For example, countryId set and cityId null gives
     * the City stage, which is ready only once availableCities is non-null.
     */
    private fun onModelUpdated(model: Model, filter: String) {
        val calculatedStage = when {
            model.countryId == null -> SelectFranchiseViewState.Stage.Country
            model.cityId == null -> SelectFranchiseViewState.Stage.City
            else -> SelectFranchiseViewState.Stage.Franchise
        }
        val isDataReady = when (calculatedStage) {
            SelectFranchiseViewState.Stage.Country -> model.availableCountries != null
            SelectFranchiseViewState.Stage.City -> model.availableCities != null
            SelectFranchiseViewState.Stage.Franchise -> model.availableFranchises != null
        }

        // While the current stage's list is missing, the state is replaced with a loading state.
        // Only a missing country list triggers a fetch from here; other lists are awaited from the
        // model stream.
        if (!isDataReady) {
            uiState.update { SelectFranchiseViewState(isLoading = true) }
            if (model.availableCountries == null) {
                logic.getCountries().handleThreads()
                    .subscribe({}, { error.value = it })
                    .addTo(compositeDisposable)
            }
            return
        }

        // Items are sorted by title, then filtered case-insensitively on the title or any tag, so
        // the filter "gym" keeps a franchise tagged "Gym". Country ids are converted to strings so
        // every stage shares one Item type.
        val calculatedItems = when (calculatedStage) {
            SelectFranchiseViewState.Stage.Country -> model.availableCountries?.map { country ->
                SelectFranchiseViewState.Item(id = country.id.toString(), title = country.title, tags = emptyList())
            } ?: emptyList()
            SelectFranchiseViewState.Stage.City -> model.availableCities?.map { city ->
                SelectFranchiseViewState.Item(id = city.id, title = city.title, tags = emptyList())
            } ?: emptyList()
            SelectFranchiseViewState.Stage.Franchise -> model.availableFranchises?.map { franchise ->
                SelectFranchiseViewState.Item(
                    id = franchise.code,
                    title = if (franchiseCodeEnabled) "${franchise.title} (${franchise.code})" else franchise.title,
                    imageUrl = franchise.logo,
                    tags = franchise.tags,
                )
            } ?: emptyList()
        }.sortedBy { it.title }
            .filter { filter.isBlank() || it.title.contains(filter, true) || it.tags.any { tag -> tag.contains(filter, true) } }

        // copy keeps any other fields of the previous state unchanged.
        uiState.update {
            it.copy(
                stage = calculatedStage,
                items = calculatedItems,
                filter = filter,
                isLoading = false
            )
        }
    }

    /**
     * The index refers to the sorted, filtered list currently shown, so it is resolved against
     * uiState.value rather than the model. An index at or past the end is ignored.
     */
    private fun onSelectItem(index: Int) {
        val lastState = uiState.value
        val item = (if (lastState.items.size <= index) null else lastState.items[index]) ?: return
        val observable = when (lastState.stage) {
            SelectFranchiseViewState.Stage.Country -> logic.selectCountry(item.id)
            SelectFranchiseViewState.Stage.City -> logic.selectCity(item.id)
            // Only franchise selection pushes OnFranchiseApplied, and only for each true value the
            // logic emits.
            SelectFranchiseViewState.Stage.Franchise -> logic.selectFranchiseByCode(
                code = item.id
            ).doOnNext { if (it) push(SelectFranchiseViewEvent.OnFranchiseApplied) }
        }
        observable.subscribe({}, { error.value = it }).addTo(compositeDisposable)
    }

    /**
     * Reads the current model once and undoes the deepest selection: the city first, then the
     * country. With nothing selected, it emits a back event so the screen can close.
     */
    private fun onRollbackSelection() {
        logic.observeModel().firstOrError().toObservable()
            .flatMap { model ->
                when {
                    model.cityId != null -> logic.selectCity(null)
                    model.countryId != null -> logic.selectCountry(null)
                    else -> {
                        push(SelectFranchiseViewEvent.OnBackPressed)
                        Observable.just(true)
                    }
                }
            }
            .subscribe({}, { error.value = it })
            .addTo(compositeDisposable)
    }

    private fun onQrCodeScanned(scanner: QrScanner, uri: Uri) {
        // Ignores a new scan while an earlier lookup subscription is still active; a null or
        // disposed subscription lets it proceed.
        qrScanDisposable.let { if(it?.isDisposed == false) return }

        // The code is the last path segment of the scanned URI, or empty when there is none.
        val code = uri.lastPathSegment.orEmpty()
        if(code.isBlank() && code.length != 6) return

        // The scanner is paused on subscribe. On error it resumes with the message before the
        // error is stored. On success it is dismissed and the applied event is pushed.
        qrScanDisposable = logic.selectFranchiseById(code)
            .doOnSubscribe { scanner.pauseScan() }
            .doOnError { scanner.resumeScan(it.message ?: "Unknown error") }
            .handleThreads()
            .subscribe(
                {
                    scanner.dismissScanner()
                    push(SelectFranchiseViewEvent.OnFranchiseApplied)
                }, {
                    error.value = it
                }
            )
    }

    fun onViewAction(action: SelectFranchiseViewAction) {
        when (action) {
            SelectFranchiseViewAction.OnBackPressed -> onRollbackSelection()
            is SelectFranchiseViewAction.SelectItem -> onSelectItem(action.index)
            is SelectFranchiseViewAction.SetFilter -> filterSubject.onNext(action.query)
            is SelectFranchiseViewAction.SendScannedQrCode ->
                onQrCodeScanned(action.scanner, action.parsedUrl)
            SelectFranchiseViewAction.ShowScannerDialog ->
                push(SelectFranchiseViewEvent.ShowScannerDialog)
        }
    }

    /**
     * emit is launched in viewModelScope so that callers, including Rx callbacks on io threads,
     * never suspend. With no collector the event is dropped, because this flow has no replay.
     */
    internal fun push(event: SelectFranchiseViewEvent) {
        viewModelScope.launch {
            eventFlow.emit(event)
        }
    }

    /**
     * combineLatest waits until both sources have emitted, and both are moved to the io scheduler,
     * so onModelUpdated runs off the main thread and relies on the atomic MutableStateFlow.update.
     */
    init {
        Observable.combineLatest(
            logic.observeModel().observeOn(Schedulers.io()),
            filterSubject.observeOn(Schedulers.io()),
            BiFunction { model: Model, filter: String -> model to filter }
        ).subscribe { (model, filter) -> onModelUpdated(model, filter) }
            .addTo(compositeDisposable)
    }
}
